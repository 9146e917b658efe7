// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data): a line series.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, STEPPED }

    /**
     * Starts at 1 here; MPAndroidChart starts at 2.5.
     */
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private Mode mode = Mode.LINEAR;
    private float[] dash;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    // In dp.
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Kept as given; MPAndroidChart clamps it to 0.2 to 10 dp.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    // Lengths in dp.
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new float[] {lineLength, spaceLength, phase};
    }

    // Null for a solid line.
    public DashPathEffect getDashPathEffect(float density) {
        return dash == null ? null : new DashPathEffect(new float[] {dash[0] * density, dash[1] * density}, dash[2] * density);
    }
}
