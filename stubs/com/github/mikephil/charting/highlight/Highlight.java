// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight): which entry of a
// chart is selected: its x value (a pie slice's index), the data it belongs to within combined
// data, and its data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataIndex;
    private final int dataSetIndex;

    /**
     * The order differs: MPAndroidChart's (float, int, int) takes x, data set index, stack index.
     */
    public Highlight(float x, int dataIndex, int dataSetIndex) {
        this.x = x;
        this.dataIndex = dataIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.x == x && h.dataIndex == dataIndex && h.dataSetIndex == dataSetIndex;
    }
}
