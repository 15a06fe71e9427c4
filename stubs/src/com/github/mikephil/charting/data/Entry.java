// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.data;

/** One value of a data set: x and y. */
public class Entry {
    private float x;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
