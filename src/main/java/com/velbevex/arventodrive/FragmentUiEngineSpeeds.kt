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
    val monthList = ArrayList<String>()

    override fun onNothingSelected() {
        usageInformationViewModel.updateSelectedEngineSpeedMonth(null)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e != null) {
            usageInformationViewModel.updateSelectedEngineSpeedMonth(
                    e.data as EngineSpeeds.EngineSpeedInMonth)
            // Deferred so the scroll to the bottom runs after the selection change has been
            // applied.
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
        // Must run before the binding is inflated, because the binding reads the view model next.
        subscribeUi()
        binding = FragmentUiEngineSpeedsBinding.inflate(inflater, container, false)
        binding.viewModel = usageInformationViewModel
        binding.lifecycleOwner = this
        initUi()
        return binding.root
    }

    private fun initUi() {
        val tmpChart = binding.engineSpeedBarChart
        tmpChart.setDrawBarShadow(false)
        tmpChart.setDrawValueAboveBar(false)

        tmpChart.description.isEnabled = false

        // scaling can now only be done on x- and y-axis separately
        tmpChart.setPinchZoom(false)
        tmpChart.setDrawGridBackground(false)
        val legend = tmpChart.legend
        legend.isEnabled = false
        val xAxis = tmpChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        tmpChart.axisLeft.setDrawLabels(false)
        tmpChart.axisRight.setDrawLabels(false)
        tmpChart.setDoubleTapToZoomEnabled(false)

        // draw bars behind lines
        tmpChart.drawOrder = arrayOf(
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        )
        xAxis.setCenterAxisLabels(false)
        // Labels are read by integer index, so a step of 1 keeps zooming from repeating a month
        // label.
        xAxis.granularity = 1f
        xAxis.axisMinimum = -0.5f

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (monthList.isEmpty()) {
                    ""
                } else {
                    // The modulo keeps any axis value inside the list; with 12 months, value 13
                    // shows monthList[1].
                    monthList[value.toInt() % monthList.size]
                }
            }
        }
        tmpChart.setNoDataText(getString(R.string.noData))
        tmpChart.setOnChartValueSelectedListener(this)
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
        // A -1 engine speed or no monthly data leaves the chart showing what it had before.
        if (engineSpeeds.engineSpeed != -1 && !engineSpeeds.engineSpeedInMonths.isNullOrEmpty()) {
            binding.apply {
                val tmpChart = engineSpeedBarChart
                val data = CombinedData()
                val entries1: ArrayList<BarEntry> = ArrayList()
                val entries2: ArrayList<Entry> = ArrayList()
                val lineData = LineData()
                // Sorts the shared list in place before indices are assigned, so bar index i, its
                // average point and monthList[i] all refer to the same month.
                engineSpeeds.engineSpeedInMonths.sortBy { it.year * 100 + it.month }
                // Cleared so labels are rebuilt in step with the new entries.
                monthList.clear()
                for (index in 0 until engineSpeeds.engineSpeedInMonths.size) {
                    entries1.add(
                            BarEntry(
                                    index.toFloat(),
                                    engineSpeeds.engineSpeedInMonths[index].totalEngineSpeed.toFloat(),
                                    engineSpeeds.engineSpeedInMonths[index]
                            )
                    )
                    // One average point per bar, so the stepped line spans the same x range as the
                    // bars.
                    entries2.add(Entry(index.toFloat(), averageForAllMonth.toFloat()))
                    monthList.add(engineSpeeds.engineSpeedInMonths[index].month.toString())
                }
                val set2 = LineDataSet(entries2, "")
                set2.color = ContextCompat.getColor(tmpChart.context, R.color.commonDarkBlue)
                set2.lineWidth = 2f
                set2.setDrawCircles(false)
                set2.mode = LineDataSet.Mode.STEPPED
                set2.setDrawValues(false)
                set2.axisDependency = YAxis.AxisDependency.LEFT
                set2.enableDashedLine(10f, 10f, 1f)
                // Taps then select bars only, which keeps the cast in onValueSelected valid.
                set2.isHighlightEnabled = false
                lineData.addDataSet(set2)
                data.setData(lineData)

                val barDataSet = BarDataSet(entries1, "")
                barDataSet.color = ContextCompat.getColor(
                        tmpChart.context,
                        R.color.barNotSelectedColor
                )
                barDataSet.setDrawValues(false)
                barDataSet.highLightColor =
                        ContextCompat.getColor(tmpChart.context, R.color.commonLightBlue)
                barDataSet.isHighlightEnabled = true
                barDataSet.axisDependency = YAxis.AxisDependency.LEFT
                val arrayList = ArrayList<IBarDataSet>()
                arrayList.add(barDataSet)
                val barData = BarData(arrayList)
                data.setData(barData)
                tmpChart.data = data
                // Forces exactly one label per month.
                tmpChart.xAxis.setLabelCount(monthList.size, true)
                engineSpeedBarChart.invalidate()
                engineSpeedBarChart.refreshDrawableState()
            }
        }
    }
}
