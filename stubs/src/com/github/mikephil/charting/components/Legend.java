// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.components;

/** The data sets' labels and colours, under the chart. */
public class Legend extends ComponentBase {
}
