// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): a View that keeps its
// data and settings, draws the data (or the no-data text), and selects the entry under a tap.
// Tapping the selected entry again, or a place with no entry, clears the selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T> extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    final float density;
    T data;
    Highlight highlight;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "";
    private OnChartValueSelectedListener listener;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
    }

    /**
     * The description and legend are only kept here and never drawn, while the library draws both.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    // Marks the entries as selected without telling the listener; null clears the selection.
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept, so at most one entry shows as selected; the library
        // keeps and draws every highlight in the array.
        highlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    // Selects the entry and tells the listener; null, or a highlight matching no entry, clears it.
    public void highlightValue(Highlight h) {
        // Unlike the library, whose one-argument highlightValue leaves the listener alone, this
        // form always calls it.
        Entry e = h == null || data == null ? null : getEntryForHighlight(h);
        highlight = e == null ? null : h;
        invalidate();
        if (listener == null) return;
        if (e == null) listener.onNothingSelected();
        else listener.onValueSelected(e, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            highlightValue(h != null && h.equalTo(highlight) ? null : h);
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data != null) {
            drawData(canvas);
            return;
        }
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    boolean isHighlighted(float x, int dataIndex, int dataSetIndex) {
        return highlight != null && highlight.equalTo(new Highlight(x, dataIndex, dataSetIndex));
    }

    abstract void drawData(Canvas canvas);

    abstract Highlight getHighlightByTouchPoint(float x, float y);

    abstract Entry getEntryForHighlight(Highlight h);
}
