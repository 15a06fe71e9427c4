// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/** An axis: its range (fixed or following the data), labels, grid and limit lines. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLimitLinesBehindData = false;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private boolean customAxisMin = false;
    private boolean customAxisMax = false;
    private float axisMinimum = 0f;
    private float axisMaximum = 0f;

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        this.drawLimitLinesBehindData = enabled;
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

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    public void resetAxisMaximum() {
        customAxisMax = false;
    }

    /** Sets the range from the data, keeping the ends that were fixed by hand. */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        if (!customAxisMin) min -= range * 0.1f;
        if (!customAxisMax) max += range * 0.1f;
        axisMinimum = min;
        axisMaximum = max;
    }
}
