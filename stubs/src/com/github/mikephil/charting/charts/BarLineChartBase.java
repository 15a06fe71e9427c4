// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * A chart on x and y axes: draws bars and lines of its data between the axes' ranges, the x axis'
 * limit lines, and the marker of the selected value; taps select, drags and pinches move and zoom
 * along x.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private float[] viewPortOffsets;
    private float scaleX = 1f;
    private float translateX = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestureListener != null) gestureListener.onChartSingleTapped(e);
                if (highlightPerTapEnabled) highlightAt(e.getX());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureListener != null) gestureListener.onChartDoubleTapped(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (gestureListener != null) gestureListener.onChartLongPressed(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!dragEnabled || scaleX <= 1f) return false;
                translateX = clampTranslate(translateX - distanceX);
                if (gestureListener != null) gestureListener.onChartTranslate(e2, -distanceX, -distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (gestureListener != null) gestureListener.onChartFling(e1, e2, velocityX, velocityY);
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled) return false;
                float factor = detector.getScaleFactor();
                float newScale = Math.max(1f, Math.min(scaleX * factor, 100f));
                // Zooms about the gesture's focus.
                float focus = detector.getFocusX() - contentLeft();
                translateX = clampTranslate((translateX - focus) * (newScale / scaleX) + focus);
                scaleX = newScale;
                if (gestureListener != null) gestureListener.onChartScale(null, factor, 1f);
                invalidate();
                return true;
            }
        });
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

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[] {left, top, right, bottom};
        invalidate();
    }

    /** The x range shown, in x units: the whole data range divided by the zoom. */
    public float getVisibleXRange() {
        if (!hasData()) return 0f;
        return (xMax() - xMin()) / scaleX;
    }

    @Override
    protected void onDataChanged() {
        scaleX = 1f;
        translateX = 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) return false;
        if (gestureListener != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
        }
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        if (gestureListener != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            gestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.NONE);
        }
        return handled || scaleDetector.isInProgress();
    }

    private float offset(int index, float fallback) {
        return viewPortOffsets != null ? viewPortOffsets[index] : fallback;
    }

    private float contentLeft() {
        return offset(0, axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? 60f : 10f);
    }

    private float contentTop() {
        return offset(1, 10f);
    }

    private float contentRight() {
        return getWidth() - offset(2, axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? 60f : 10f);
    }

    private float contentBottom() {
        return getHeight() - offset(3, 10f);
    }

    private float clampTranslate(float t) {
        float width = contentRight() - contentLeft();
        float min = -(width * scaleX - width);
        return Math.max(min, Math.min(0f, t));
    }

    private float barHalfWidth() {
        BarData bars = barData();
        return bars != null ? bars.getBarWidth() / 2f : 0f;
    }

    private float xMin() {
        return data.getXMin() - barHalfWidth();
    }

    private float xMax() {
        float max = data.getXMax() + barHalfWidth();
        return max > xMin() ? max : xMin() + 1f;
    }

    private float toPixelX(float x) {
        float width = contentRight() - contentLeft();
        return contentLeft() + translateX + (x - xMin()) / (xMax() - xMin()) * width * scaleX;
    }

    private float toValueX(float px) {
        float width = contentRight() - contentLeft();
        return xMin() + (px - contentLeft() - translateX) / (width * scaleX) * (xMax() - xMin());
    }

    private float toPixelY(float y) {
        float height = contentBottom() - contentTop();
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return contentBottom() - (y - min) / (max - min) * height;
    }

    protected abstract LineData lineData();

    protected abstract BarData barData();

    @Override
    protected void drawData(Canvas canvas) {
        float yMin = data.getYMin();
        float yMax = data.getYMax();
        if (barData() != null) {
            yMin = Math.min(yMin, 0f);
            yMax = Math.max(yMax, 0f);
        }
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);

        int saveId = canvas.save();
        canvas.clipRect(contentLeft(), 0f, contentRight(), getHeight());
        if (xAxis.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        drawBars(canvas);
        drawLines(canvas);
        if (!xAxis.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        drawHighlight(canvas);
        canvas.restoreToCount(saveId);

        drawAxisLabels(canvas);
        drawMarker(canvas);
    }

    private void drawBars(Canvas canvas) {
        BarData bars = barData();
        if (bars == null) return;
        float half = bars.getBarWidth() / 2f;
        for (BarDataSet set : bars.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                RectF rect = new RectF(toPixelX(e.getX() - half), toPixelY(Math.max(e.getY(), 0f)),
                        toPixelX(e.getX() + half), toPixelY(Math.min(e.getY(), 0f)));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(rect, paint);
                if (set.getBarBorderWidth() > 0f) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(set.getBarBorderWidth());
                    paint.setColor(set.getBarBorderColor());
                    canvas.drawRect(rect, paint);
                }
            }
        }
    }

    private void drawLines(Canvas canvas) {
        LineData lines = lineData();
        if (lines == null) return;
        for (LineDataSet set : lines.getDataSets()) {
            List<Entry> entries = set.getValues();
            if (entries.isEmpty()) continue;
            Path path = new Path();
            Entry first = entries.get(0);
            path.moveTo(toPixelX(first.getX()), toPixelY(first.getY()));
            for (int i = 1; i < entries.size(); i++) {
                Entry prev = entries.get(i - 1);
                Entry cur = entries.get(i);
                float px = toPixelX(prev.getX());
                float py = toPixelY(prev.getY());
                float cx = toPixelX(cur.getX());
                float cy = toPixelY(cur.getY());
                switch (set.getMode()) {
                    case CUBIC_BEZIER:
                    case HORIZONTAL_BEZIER:
                        float mid = (px + cx) / 2f;
                        path.cubicTo(mid, py, mid, cy, cx, cy);
                        break;
                    case STEPPED:
                        path.lineTo(cx, py);
                        path.lineTo(cx, cy);
                        break;
                    default:
                        path.lineTo(cx, cy);
                }
            }
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                Path fill = new Path(path);
                Entry last = entries.get(entries.size() - 1);
                fill.lineTo(toPixelX(last.getX()), contentBottom());
                fill.lineTo(toPixelX(first.getX()), contentBottom());
                fill.close();
                int fillSave = canvas.save();
                canvas.clipPath(fill);
                Drawable drawable = set.getFillDrawable();
                drawable.setBounds((int) contentLeft(), (int) contentTop(), (int) contentRight(), (int) contentBottom());
                drawable.draw(canvas);
                canvas.restoreToCount(fillSave);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (Entry e : entries) {
                    canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), set.getCircleRadius(), paint);
                }
            }
        }
    }

    private void drawLimitLines(Canvas canvas) {
        for (LimitLine line : xAxis.getLimitLines()) {
            float x = toPixelX(line.getLimit());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.getLineWidth());
            paint.setColor(line.getLineColor());
            canvas.drawLine(x, contentTop(), x, contentBottom(), paint);
            String label = line.getLabel();
            if (label != null && !label.isEmpty()) {
                Paint p = new Paint(textPaint);
                p.setColor(line.getTextColor());
                float w = p.measureText(label);
                boolean left = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                float tx = left ? x - w - 4f : x + 4f;
                float ty = top ? contentTop() + p.getTextSize() : contentBottom() - 4f;
                canvas.drawText(label, tx, ty, p);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) return;
        DataSet<?> set = dataSetAt(highlighted.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(set.getHighLightColor());
        if (set instanceof LineDataSet && ((LineDataSet) set).isDashedHighlightLineEnabled()) {
            paint.setPathEffect(new DashPathEffect(((LineDataSet) set).getHighlightDashIntervals(), 0f));
        }
        float x = toPixelX(highlighted.getX());
        canvas.drawLine(x, contentTop(), x, contentBottom(), paint);
        paint.setPathEffect(null);
    }

    private void drawAxisLabels(Canvas canvas) {
        drawAxisLabels(canvas, axisLeft, 4f, false);
        drawAxisLabels(canvas, axisRight, getWidth() - 4f, true);
    }

    private void drawAxisLabels(Canvas canvas, YAxis axis, float x, boolean alignRight) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        Paint p = new Paint(textPaint);
        p.setColor(axis.getTextColor());
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        for (int i = 0; i <= 4; i++) {
            float value = min + (max - min) * i / 4f;
            String text = formatValue(value);
            float w = p.measureText(text);
            float y = contentBottom() - (contentBottom() - contentTop()) * i / 4f;
            canvas.drawText(text, alignRight ? x - w : x, y, p);
        }
    }

    private static String formatValue(float value) {
        if (Math.abs(value - Math.round(value)) < 0.05f) return String.valueOf(Math.round(value));
        return String.format(java.util.Locale.US, "%.1f", value);
    }

    private void drawMarker(Canvas canvas) {
        if (marker == null || highlighted == null) return;
        Entry entry = entryFor(highlighted);
        if (entry == null) return;
        marker.refreshContent(entry, highlighted);
        if (marker instanceof android.view.View) {
            android.view.View view = (android.view.View) marker;
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        marker.draw(canvas, toPixelX(entry.getX()), toPixelY(entry.getY()));
    }

    private DataSet<?> dataSetAt(int index) {
        List<? extends DataSet<?>> sets = data.getDataSets();
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    private Entry entryFor(Highlight h) {
        DataSet<?> set = dataSetAt(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(h.getX());
    }

    /** Selects the value nearest to the tapped x and tells the listener. */
    private void highlightAt(float px) {
        float x = toValueX(px);
        Entry best = null;
        int bestSet = -1;
        List<? extends DataSet<?>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryForXValue(x);
            if (e != null && (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x))) {
                best = e;
                bestSet = i;
            }
        }
        if (best == null) {
            highlighted = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlighted = new Highlight(best.getX(), best.getY(), bestSet);
            if (selectionListener != null) selectionListener.onValueSelected(best, highlighted);
        }
        invalidate();
    }

    /** Where the marker of a value is drawn, in pixels. */
    public MPPointF getPosition(Entry e) {
        return new MPPointF(toPixelX(e.getX()), toPixelY(e.getY()));
    }
}
