// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no served registry carries:
// only the classes and members this app calls, with small working behaviour.
package com.github.mikephil.charting.data;

/** Data drawn against x and y axes. */
public abstract class BarLineScatterCandleBubbleData<T extends DataSet<? extends Entry>> extends ChartData<T> {
    public BarLineScatterCandleBubbleData() {
        super();
    }

    @SafeVarargs
    public BarLineScatterCandleBubbleData(T... sets) {
        super(sets);
    }
}
