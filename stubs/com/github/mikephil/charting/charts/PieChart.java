// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): slices clockwise from
// the top in the data set's colours, a selected slice drawn larger, an optional white hole with the
// centre text in it. Rotation, entry labels and value labels are not drawn; their settings are only
// kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private static final float START_ANGLE = 270f;
    private boolean usePercentValues;
    private boolean drawCenterText = true;
    private boolean drawHoleEnabled = true;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private float holeRadius = 50f;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSizeDp = 12f;
    private Typeface centerTextTypeface;
    private final RectF oval = new RectF();
    private float centerX, centerY, radius, selectionShift;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    // Percent of the pie's radius.
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSizeDp = sizeDp;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    private void layoutPie() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        centerX = getPaddingLeft() + width / 2;
        centerY = getPaddingTop() + height / 2;
        // Fixed at 6 dp here, while MPAndroidChart takes the selection shift from the data set.
        selectionShift = 6 * density;
        radius = Math.max(Math.min(width, height) / 2 - selectionShift, 0);
    }

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry e : entries) total += e.getY();
        return total;
    }

    @Override
    void drawData(Canvas canvas) {
        layoutPie();
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        float angle = START_ANGLE;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; total > 0 && i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f;
            float r = radius + (isHighlighted(i, 0, 0) ? selectionShift : 0);
            oval.set(centerX - r, centerY - r, centerX + r, centerY + r);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        float innerRadius = drawHoleEnabled ? radius * holeRadius / 100f : radius;
        // Only the white hole is drawn here; MPAndroidChart also draws a translucent circle around
        // the hole by default.
        if (drawHoleEnabled) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, innerRadius, paint);
        }
        if (!drawCenterText || TextUtils.isEmpty(centerText) || innerRadius < 1) return;
        textPaint.setColor(centerTextColor);
        textPaint.setTextSize(centerTextSizeDp * density);
        textPaint.setTypeface(centerTextTypeface);
        textPaint.setTextAlign(Paint.Align.LEFT);
        int textWidth = (int) (innerRadius * 2);
        StaticLayout layout = new StaticLayout(centerText, textPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(centerX - textWidth / 2f, centerY - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    // A slice's highlight carries the slice's index as its x.
    @Override
    Highlight getHighlightByTouchPoint(float x, float y) {
        layoutPie();
        double distance = Math.hypot(x - centerX, y - centerY);
        if (distance > radius || (drawHoleEnabled && distance < radius * holeRadius / 100f)) return null;
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        float angle = (float) ((Math.toDegrees(Math.atan2(y - centerY, x - centerX)) - START_ANGLE + 720) % 360);
        float start = 0;
        for (int i = 0; total > 0 && i < entries.size(); i++) {
            start += entries.get(i).getY() / total * 360f;
            if (angle < start) return new Highlight(i, 0, 0);
        }
        return null;
    }

    @Override
    Entry getEntryForHighlight(Highlight h) {
        List<PieEntry> entries = data.getDataSet().getEntries();
        int index = (int) h.getX();
        return h.getDataSetIndex() == 0 && index >= 0 && index < entries.size() ? entries.get(index) : null;
    }
}
