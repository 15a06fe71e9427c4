// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.data;

import java.util.List;

/** Entries shown as bars. */
public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Not kept: the stand-in draws no bars. */
    public void setBarBorderWidth(float width) {
    }

    /** Not kept: the stand-in draws no bars. */
    public void setBarBorderColor(int color) {
    }
}
