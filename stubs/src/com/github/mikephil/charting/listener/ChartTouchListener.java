// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.listener;

/** Names the gesture a chart recognised. */
public abstract class ChartTouchListener {
    public enum ChartGesture {
        NONE
    }
}
