// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;

/**
 * A chart on x and y axes. The stand-in has no pan or zoom: the whole x range of the data is
 * always the visible one.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Not kept: the stand-in has no zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Not kept: the stand-in has no zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Not kept: the stand-in draws nothing. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
    }

    /** The x range shown, in x units: the data's whole range, half a bar wider on each side. */
    public float getVisibleXRange() {
        if (data == null || data.getEntryCount() == 0) return 0f;
        BarData bars = data instanceof CombinedData ? ((CombinedData) data).getBarData() : null;
        float range = data.getXMax() - data.getXMin() + (bars != null ? bars.getBarWidth() : 0f);
        return range > 0f ? range : 1f;
    }
}
