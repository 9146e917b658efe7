/*
 * Charts monthly idling totals as bars with a dashed line at the twelve-month average, and reports
 * the tapped month back to the shared view model. subscribeUi fetches the view model from the
 * parent fragment and observes idlingDurations, and each emission goes to updateBarChart, which
 * sorts the months, fills monthList and rebuilds the chart. The x-axis formatter set in initUi
 * reads monthList to turn bar indices into month labels. The selection callbacks pass the month
 * object carried by the tapped bar, or null, to updateSelectedIdlingDurationMonth.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velbevex.arventodrive.data.IdlingDurations
import com.velbevex.arventodrive.databinding.FragmentUiIdlingDurationsBinding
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
import kotlin.comparisons.compareBy

class FragmentUiIdlingDurations : FragmentBase(), OnChartValueSelectedListener {
    private lateinit var binding: FragmentUiIdlingDurationsBinding
    private lateinit var usageInformationViewModel: UsageInformationViewModel
    /**
     * Holds one label per bar, in the same order as the x indices; it is rebuilt on every chart
     * update and read by the axis formatter.
     */
    val monthList = ArrayList<String>()

    override fun onNothingSelected() {
        usageInformationViewModel.updateSelectedIdlingDurationMonth(null)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e != null) {
            // Only bar entries can be highlighted, and each carries its IdlingInMonth as data, so
            // this cast matches what updateBarChart stores.
            usageInformationViewModel.updateSelectedIdlingDurationMonth(e.data as IdlingDurations.IdlingInMonth)
            // The scroll is posted so it runs after the current layout pass, once any content
            // shown for the selected month has been measured.
            binding.viewScrollView.post { binding.viewScrollView.fullScroll(View.FOCUS_DOWN) }
        } else {
            usageInformationViewModel.updateSelectedIdlingDurationMonth(null)
        }
    }

    override fun getPageName(): String {
        return "Idling Durations"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing here works even though binding is set on the next line, because LiveData only
        // delivers once the view lifecycle is started, which is after onCreateView returns.
        subscribeUi()
        binding = FragmentUiIdlingDurationsBinding.inflate(inflater, container, false)
        binding.also {
            it.viewModel = usageInformationViewModel
            it.lifecycleOwner = this
        }
        initUi()
        return binding.root
    }

    private fun initUi() {
        with(binding.idlingBarChart) {
            setDrawBarShadow(false)
            setDrawValueAboveBar(false)
            description.isEnabled = false
            setPinchZoom(false)
            setDrawGridBackground(false)
            with(legend) {
                isEnabled = false
            }

            with(xAxis) {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
            }
            with(axisLeft) {
                setDrawLabels(false)
            }
            with(axisRight) {
                setDrawLabels(false)
            }
            isDoubleTapToZoomEnabled = false
            // Bars are drawn first and the line second, so the average line stays visible on top
            // of the bars.
            drawOrder =
                arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
            with(xAxis) {
                setCenterAxisLabels(false)
                granularity = 1f
                // With bars at x = 0..n-1, a minimum of -0.5 together with half-unit spacing
                // leaves half a bar width of room on each side.
                axisMinimum = -0.5f
                spaceMin = 0.5f
                spaceMax = 0.5f


                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Labels are looked up by bar index, and the modulo keeps the index inside
                        // the list. Before any data arrives the list is empty and the labels are
                        // blank.
                        return if (monthList.isEmpty()) ""
                        else monthList[value.toInt() % monthList.size]


                    }
                }
            }
            setOnChartValueSelectedListener(this@FragmentUiIdlingDurations)
            setNoDataText(getString(R.string.noData))
        }
    }

    private fun subscribeUi() {
        usageInformationViewModel =
            ViewModelProvider(parentFragment!!).get(UsageInformationViewModel::class.java)
        usageInformationViewModel.idlingDurations.observe(viewLifecycleOwner) {
            updateBarChart(it)
        }

    }

    private fun updateBarChart(data: IdlingDurations) {
        val twelveMonthAverage = data.getTwelveMonthAverage()
        // When the group value is -1 or there are no months, the method returns early and the
        // chart keeps whatever it last showed.
        if (data.groupIdling == -1 || data.idlingInMonths.isNullOrEmpty()) return
        val chart = binding.idlingBarChart
        val combinedData = CombinedData()
        val barEntries = ArrayList<BarEntry>()
        val lineEntries = ArrayList<Entry>()
        val lineData = LineData()
        // The sort key puts months in calendar order. For example, year 2023 month 12 gives
        // 202312, which sorts before 2024 month 1 at 202401.
        data.idlingInMonths.sortWith(compareBy { it.year * 100 + it.month })
        monthList.clear()
        for (i in data.idlingInMonths.indices) {
            barEntries.add(
                BarEntry(
                    i.toFloat(), data.idlingInMonths[i].totalIdling.toFloat(),
                    data.idlingInMonths[i]
                )
            )
            // Every point has the same y value, so the line is flat at the average across all
            // bars.
            lineEntries.add(Entry(i.toFloat(), twelveMonthAverage.toFloat()))
            monthList.add(data.idlingInMonths[i].month.toString())
        }
        val lineDataSet = LineDataSet(lineEntries, "")
        lineDataSet.apply {
            color =
                ContextCompat.getColor(chart.context, R.color.commonDarkBlue)
            lineWidth = 2f
            setDrawCircles(false)
            mode = LineDataSet.Mode.STEPPED
            setDrawValues(false)
            axisDependency = YAxis.AxisDependency.LEFT
            enableDashedLine(10f, 10f, 1f)
            // Turning off highlighting on the line means taps only select bars, so onValueSelected
            // always receives a bar entry.
            isHighlightEnabled=false
        }

        lineData.addDataSet(lineDataSet)
        // CombinedData keeps separate slots for line data and bar data, so the later setData call
        // for bars does not replace this one.
        combinedData.setData(lineData)


        val barDataSet = BarDataSet(barEntries, "").apply {
            color =
                ContextCompat.getColor(chart.context, R.color.barNotSelectedColor)
            setDrawValues(false)
            highLightColor =
                ContextCompat.getColor(chart.context, R.color.commonLightBlue)
            isHighlightEnabled=true
            axisDependency = YAxis.AxisDependency.LEFT
        }
        combinedData.setData(BarData(ArrayList<IBarDataSet>().apply {
            add(
                barDataSet
            )
        }))
        chart.data = combinedData
        // Forcing the label count to the number of months puts exactly one label at each bar.
        chart.xAxis.setLabelCount(monthList.size, true)
        binding.idlingBarChart.invalidate()
        binding.idlingBarChart.refreshDrawableState()
    }
}
