/*
 * Draws monthly engine speed totals as bars in a combined chart, with a dashed stepped line at the
 * twelve-month average, and passes the tapped month to a shared view model. onCreateView first
 * fetches the view model and subscribes to its engineSpeeds data, then inflates the binding and
 * configures the chart. Each emitted value rebuilds the chart in updateBarChart. monthList is
 * shared state: updateBarChart fills it by bar index, and the x-axis formatter reads it for
 * labels. Selecting a bar stores that month and scrolls the page down, while clearing the
 * selection stores null.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velbevex.arventodrive.data.EngineSpeeds
import com.velbevex.arventodrive.databinding.FragmentUiEngineSpeedsBinding
import com.velbevex.arventodrive.ui.viewmodels.UsageInformationViewModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class FragmentUiEngineSpeeds : FragmentBase(), OnChartValueSelectedListener {

    private lateinit var binding: FragmentUiEngineSpeedsBinding
    private lateinit var usageInformationViewModel: UsageInformationViewModel
    /**
     * Month numbers as strings, one per bar index. It is cleared and refilled on every chart
     * update.
     */
    val monthList = ArrayList<String>()

    override fun onNothingSelected() {
        usageInformationViewModel.updateSelectedEngineSpeedMonth(null)
    }

    /**
     * e.data is the EngineSpeedInMonth attached to each bar in updateBarChart. The average line
     * has highlighting disabled, so only bars arrive here.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e != null) {
            usageInformationViewModel.updateSelectedEngineSpeedMonth(
                    e.data as EngineSpeeds.EngineSpeedInMonth)
            // Posting queues the scroll on the view's message queue, so it runs after this
            // selection callback returns rather than inside it.
            binding.viewScrollView.post {
                binding.viewScrollView.fullScroll(View.FOCUS_DOWN)
            }
        } else{
            usageInformationViewModel.updateSelectedEngineSpeedMonth(null)
        }
    }

    override fun getPageName(): String {
        return "Engine Speeds"
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        subscribeUi()
        binding = FragmentUiEngineSpeedsBinding.inflate(inflater, container, false)
        binding.viewModel = usageInformationViewModel
        binding.lifecycleOwner = this
        initUi()
        return binding.root
    }

    private fun initUi() {
        val chart = binding.engineSpeedBarChart
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(false)

        chart.description.isEnabled = false

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        val legend = chart.legend
        legend.isEnabled = false
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        chart.axisLeft.setDrawLabels(false)
        chart.axisRight.setDrawLabels(false)
        chart.setDoubleTapToZoomEnabled(false)

        // draw bars behind lines
        chart.drawOrder = arrayOf(
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        )
        xAxis.setCenterAxisLabels(false)
        // Granularity 1 keeps axis steps on whole indices, which match the bar positions.
        xAxis.granularity = 1f
        // Bars are centred on integer indices starting at 0, so a minimum of -0.5 leaves room for
        // the first bar to be drawn whole.
        xAxis.axisMinimum = -0.5f

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (monthList.isEmpty()) {
                    ""
                } else {
                    // Truncates and wraps the axis value into monthList. With 12 months, -0.5 maps
                    // to index 0 and 12 maps back to index 0.
                    monthList[value.toInt() % monthList.size]
                }
            }
        }
        chart.setNoDataText(getString(R.string.noData))
        chart.setOnChartValueSelectedListener(this)
    }

    private fun subscribeUi() {
        usageInformationViewModel =
                ViewModelProvider(parentFragment!!)[UsageInformationViewModel::class.java]
        usageInformationViewModel.engineSpeeds.observe(viewLifecycleOwner, {
            updateBarChart(it)
        })

    }

    private fun updateBarChart(engineSpeeds: EngineSpeeds) {
        val averageForAllMonth = engineSpeeds.getTwelveMonthAverage()
        // If engineSpeed is -1 or there are no months, nothing is touched and the chart keeps its
        // previous data or its no-data text.
        if (engineSpeeds.engineSpeed != -1 && !engineSpeeds.engineSpeedInMonths.isNullOrEmpty()) {
            binding.apply {
                val chart = engineSpeedBarChart
                val data = CombinedData()
                val barEntries: ArrayList<BarEntry> = ArrayList()
                val lineEntries: ArrayList<Entry> = ArrayList()
                val lineData = LineData()
                // Sorts the observed list in place by year*100+month, so year 2023 month 11
                // (202311) comes before year 2024 month 1 (202401).
                engineSpeeds.engineSpeedInMonths.sortBy { it.year * 100 + it.month }
                monthList.clear()
                for (index in 0 until engineSpeeds.engineSpeedInMonths.size) {
                    barEntries.add(
                            BarEntry(
                                    index.toFloat(),
                                    engineSpeeds.engineSpeedInMonths[index].totalEngineSpeed.toFloat(),
                                    engineSpeeds.engineSpeedInMonths[index]
                            )
                    )
                    // Every point has the same average value, so the stepped line is flat across
                    // all bars.
                    lineEntries.add(Entry(index.toFloat(), averageForAllMonth.toFloat()))
                    // Only the month number is stored, so the same month from two different years
                    // gets the same label.
                    monthList.add(engineSpeeds.engineSpeedInMonths[index].month.toString())
                }
                val lineDataSet = LineDataSet(lineEntries, "")
                lineDataSet.color = ContextCompat.getColor(chart.context, R.color.commonDarkBlue)
                lineDataSet.lineWidth = 2f
                lineDataSet.setDrawCircles(false)
                lineDataSet.mode = LineDataSet.Mode.STEPPED
                lineDataSet.setDrawValues(false)
                lineDataSet.axisDependency = YAxis.AxisDependency.LEFT
                lineDataSet.enableDashedLine(10f, 10f, 1f)
                lineDataSet.isHighlightEnabled = false
                lineData.addDataSet(lineDataSet)
                // CombinedData holds this line data and the bar data set below. The draw order set
                // in initUi paints the bars first, behind the line.
                data.setData(lineData)

                val barDataSet = BarDataSet(barEntries, "")
                barDataSet.color = ContextCompat.getColor(
                        chart.context,
                        R.color.barNotSelectedColor
                )
                barDataSet.setDrawValues(false)
                barDataSet.highLightColor =
                        ContextCompat.getColor(chart.context, R.color.commonLightBlue)
                barDataSet.isHighlightEnabled = true
                barDataSet.axisDependency = YAxis.AxisDependency.LEFT
                val barDataSets = ArrayList<IBarDataSet>()
                barDataSets.add(barDataSet)
                val barData = BarData(barDataSets)
                data.setData(barData)
                chart.data = data
                // Forces one axis label per month, matching the number of bars.
                chart.xAxis.setLabelCount(monthList.size, true)
                // Redraws the chart with the new data.
                engineSpeedBarChart.invalidate()
                engineSpeedBarChart.refreshDrawableState()
            }
        }
    }
}
