// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.data;

import java.util.List;

/** Entries drawn as bars, with an optional border. */
public class BarDataSet extends DataSet<BarEntry> {
    private float barBorderWidth = 0f;
    private int barBorderColor = 0xFF000000;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        this.barBorderWidth = width;
    }

    public int getBarBorderColor() {
        return barBorderColor;
    }

    public void setBarBorderColor(int color) {
        this.barBorderColor = color;
    }
}
