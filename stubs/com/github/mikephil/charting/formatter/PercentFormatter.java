// Stand-in for MPAndroidChart's PercentFormatter (com.github.mikephil.charting.formatter): labels a
// pie slice's value as a percentage (the chart it is made for is not consulted).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    public PercentFormatter(PieChart chart) {
    }

    @Override
    public String getFormattedValue(float value) {
        // No digit grouping, unlike MPAndroidChart: 1234.5 gives "1234.5 %".
        return String.format(Locale.getDefault(), "%.1f %%", value);
    }
}
