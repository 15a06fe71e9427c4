// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.highlight;

/** The entry a tap selected; the stand-in has no taps, so it makes none. */
public class Highlight {
}
