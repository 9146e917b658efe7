// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data): one pie slice, whose
// value is its y.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value, null);
    }
}
