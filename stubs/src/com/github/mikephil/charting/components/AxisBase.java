// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** An axis: its range as set by hand, and its limit lines. */
public abstract class AxisBase extends ComponentBase {
    private final List<LimitLine> limitLines = new ArrayList<>();
    private float axisMinimum = 0f;
    private float axisMaximum = 0f;

    /** Not kept: the stand-in draws no labels. */
    public void setDrawLabels(boolean enabled) {
    }

    /** Not kept: the stand-in draws no grid. */
    public void setDrawGridLines(boolean enabled) {
    }

    /** Not kept: the stand-in draws no axis line. */
    public void setDrawAxisLine(boolean enabled) {
    }

    /** Not kept: the stand-in draws no limit lines. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeLimitLine(LimitLine line) {
        limitLines.remove(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** Back to following the data, which the stand-in (drawing nothing) leaves at 0. */
    public void resetAxisMinimum() {
        axisMinimum = 0f;
    }

    /** Back to following the data, which the stand-in (drawing nothing) leaves at 0. */
    public void resetAxisMaximum() {
        axisMaximum = 0f;
    }
}
