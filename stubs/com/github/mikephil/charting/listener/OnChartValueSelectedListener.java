// Stand-in for MPAndroidChart's OnChartValueSelectedListener (com.github.mikephil.charting.listener):
// told when a chart entry is selected, or when the selection is cleared.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
