// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting.data): the line data and
// the bar data of one CombinedChart, kept side by side.
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }
}
