// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting.charts): bars and lines
// on one x range and one y scale from zero, with the x-axis labels below. Zooming, bar shadows, grid
// lines, y-axis labels and value labels are not drawn; their settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends Chart<CombinedData> {
    // A highlight's data index is the ordinal of its kind here.
    public enum DrawOrder { BAR, LINE }

    // Share of a one-unit x slot that a bar covers.
    private static final float BAR_WIDTH = 0.85f;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom;
    private boolean drawGridBackground = true;
    private boolean doubleTapToZoomEnabled = true;
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;

    public CombinedChart(Context context, AttributeSet attrs) {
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

    public DrawOrder[] getDrawOrder() {
        return drawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    private List<? extends Entry> entries(DrawOrder kind, int dataSetIndex) {
        if (kind == DrawOrder.BAR) return data.getBarData().getDataSets().get(dataSetIndex).getEntries();
        return data.getLineData().getDataSets().get(dataSetIndex).getEntries();
    }

    private int dataSetCount(DrawOrder kind) {
        if (kind == DrawOrder.BAR) return data.getBarData() == null ? 0 : data.getBarData().getDataSets().size();
        return data.getLineData() == null ? 0 : data.getLineData().getDataSets().size();
    }

    private boolean isHighlightEnabled(DrawOrder kind, int dataSetIndex) {
        if (kind == DrawOrder.BAR) return data.getBarData().getDataSets().get(dataSetIndex).isHighlightEnabled();
        return data.getLineData().getDataSets().get(dataSetIndex).isHighlightEnabled();
    }

    // The x range holds every entry's half-unit slot plus the axis spaces, unless the axis minimum
    // is set; the y scale runs from zero (or the lowest value) to the highest value.
    private void layoutContent() {
        textPaint.setTextSize(10 * density);
        float labelHeight = xAxis.isDrawLabelsEnabled() ? textPaint.getTextSize() * 2 : 0;
        // A text line's height is left free above the highest value.
        content.set(getPaddingLeft(), getPaddingTop() + textPaint.getTextSize(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - labelHeight);
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        yMin = 0;
        yMax = 0;
        for (DrawOrder kind : DrawOrder.values()) {
            for (int i = 0; i < dataSetCount(kind); i++) {
                for (Entry e : entries(kind, i)) {
                    dataXMin = Math.min(dataXMin, e.getX());
                    dataXMax = Math.max(dataXMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (dataXMin > dataXMax) dataXMin = dataXMax = 0;
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : dataXMin - 0.5f - xAxis.getSpaceMin();
        xMax = Math.max(dataXMax + 0.5f + xAxis.getSpaceMax(), xMin + 1);
        // No y-axis minimum, maximum or spacing setting is read, and the data sets' axis
        // dependency is ignored, so both axes share this one scale; the library scales each axis
        // on its own.
        if (yMax == yMin) yMax = yMin + 1;
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    void drawData(Canvas canvas) {
        layoutContent();
        canvas.save();
        canvas.clipRect(content);
        for (DrawOrder kind : drawOrder) {
            if (kind == DrawOrder.BAR) drawBars(canvas);
            else drawLines(canvas);
        }
        canvas.restore();
        if (xAxis.isDrawLabelsEnabled()) drawXLabels(canvas);
    }

    private void drawBars(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dataSetCount(DrawOrder.BAR); i++) {
            IBarDataSet set = data.getBarData().getDataSets().get(i);
            for (BarEntry e : set.getEntries()) {
                paint.setColor(isHighlighted(e.getX(), DrawOrder.BAR.ordinal(), i) ? set.getHighLightColor() : set.getColor());
                // Every bar is BAR_WIDTH wide whatever bar width the bar data holds, unlike the
                // library, which reads the width from the bar data.
                canvas.drawRect(px(e.getX() - BAR_WIDTH / 2), py(Math.max(e.getY(), 0)),
                        px(e.getX() + BAR_WIDTH / 2), py(Math.min(e.getY(), 0)), paint);
            }
        }
    }

    private void drawLines(Canvas canvas) {
        // A highlighted line entry is never marked, while the library draws highlight lines
        // through it.
        for (int i = 0; i < dataSetCount(DrawOrder.LINE); i++) {
            LineDataSet set = data.getLineData().getDataSets().get(i);
            List<Entry> points = set.getEntries();
            Path path = new Path();
            for (int j = 0; j < points.size(); j++) {
                float x = px(points.get(j).getX()), y = py(points.get(j).getY());
                if (j == 0) {
                    path.moveTo(x, y);
                    continue;
                }
                // Any mode but STEPPED is drawn as straight segments, whereas the library curves
                // the bezier modes.
                if (set.getMode() == LineDataSet.Mode.STEPPED) path.lineTo(x, py(points.get(j - 1).getY()));
                path.lineTo(x, y);
            }
            paint.setColor(set.getColor());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setPathEffect(set.getDashPathEffect(density));
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            if (!set.isDrawCirclesEnabled()) continue;
            // Circles take the line colour and a fixed 4 dp radius with no hole, where the library
            // reads the radius, hole and circle colours from the data set.
            for (Entry e : points) canvas.drawCircle(px(e.getX()), py(e.getY()), 4 * density, paint);
        }
    }

    // A forced label count spreads that many labels evenly over the range; otherwise labels step by
    // the granularity, widened so that about the label count fit.
    private void drawXLabels(Canvas canvas) {
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float baseline = content.bottom + textPaint.getTextSize() * 1.5f;
        int count = xAxis.getLabelCount();
        List<Float> values = new ArrayList<>();
        if (xAxis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) values.add(count == 1 ? xMin : xMin + i * (xMax - xMin) / (count - 1));
        } else {
            float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / Math.max(count, 1));
            for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax; v += step) values.add(v);
        }
        for (float v : values) canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), px(v), baseline, textPaint);
    }

    // The entry of a highlight-enabled data set whose slot (a bar's width, half a unit each side of
    // a line point) holds the tapped x.
    @Override
    Highlight getHighlightByTouchPoint(float x, float y) {
        layoutContent();
        float value = xMin + (x - content.left) / content.width() * (xMax - xMin);
        for (DrawOrder kind : DrawOrder.values()) {
            float halfWidth = kind == DrawOrder.BAR ? BAR_WIDTH / 2 : 0.5f;
            for (int i = 0; i < dataSetCount(kind); i++) {
                if (!isHighlightEnabled(kind, i)) continue;
                for (Entry e : entries(kind, i)) {
                    if (Math.abs(e.getX() - value) <= halfWidth) return new Highlight(e.getX(), kind.ordinal(), i);
                }
            }
        }
        return null;
    }

    @Override
    Entry getEntryForHighlight(Highlight h) {
        if (h.getDataIndex() < 0 || h.getDataIndex() >= DrawOrder.values().length) return null;
        // The library numbers data by position among the combined data's present parts, lines
        // before bars, so its data index need not match this ordinal.
        DrawOrder kind = DrawOrder.values()[h.getDataIndex()];
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= dataSetCount(kind)) return null;
        for (Entry e : entries(kind, h.getDataSetIndex())) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }
}
