// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

/** Entries shown as a line; the stand-in keeps the settings the app reads back, draws nothing. */
public class LineDataSet extends DataSet<Entry> {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private float circleRadius = 8f;
    private float formLineWidth = 3f;
    private float formSize = 8f;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    /** Not kept: the stand-in draws no circles. */
    public void setCircleColor(int color) {
    }

    /** Not kept: the stand-in draws no circles. */
    public void setDrawCircles(boolean enabled) {
    }

    /** Not kept: the stand-in draws no circles. */
    public void setDrawCircleHole(boolean enabled) {
    }

    /** Not kept: the stand-in draws no highlight line. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public void setFormLineWidth(float width) {
        this.formLineWidth = width;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    /** Not kept: the stand-in draws no fill. */
    public void setDrawFilled(boolean filled) {
    }
}
