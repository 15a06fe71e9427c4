// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A view that draws its data, or a no-data text while it has none. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected OnChartValueSelectedListener selectionListener;
    protected OnChartGestureListener gestureListener;
    protected IMarker marker;
    protected Highlight highlighted;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        textPaint.setColor(Color.rgb(247, 189, 51));
        textPaint.setTextSize(24f);
    }

    public T getData() {
        return data;
    }

    /** Sets the data to draw; null shows the no-data text. Any selection is cleared. */
    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        onDataChanged();
        invalidate();
    }

    protected void onDataChanged() {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                float w = textPaint.measureText(noDataText);
                canvas.drawText(noDataText, (getWidth() - w) / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        drawData(canvas);
        if (description.isEnabled() && description.getText() != null) {
            Paint p = new Paint(textPaint);
            p.setColor(description.getTextColor());
            float w = p.measureText(description.getText());
            canvas.drawText(description.getText(), getWidth() - w - 8f, getHeight() - 8f, p);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
