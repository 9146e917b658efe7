/*
 * Shows a driver's error counts as a ring-shaped pie chart with four slices and the total in the
 * middle, and lets the four bar charts open a detailed list. The ViewModel comes from the parent
 * fragment, and each new ErrorDistributions value it emits redraws the pie through updatePieChart.
 * Each bar chart click reads that chart's tag and passes it to the parent FragmentDriverError for
 * navigation.
 */
package com.velbevex.arventodrive

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.velbevex.arventodrive.data.ErrorDistributions
import com.velbevex.arventodrive.databinding.FragmentDriverErrorDistributionBinding
import com.velbevex.arventodrive.ui.customviews.BarChart
import com.velbevex.arventodrive.ui.viewmodels.DriverErrorViewModel
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import java.util.ArrayList
import java.util.Locale

class FragmentDriverErrorDistribution : FragmentBase() {
    private lateinit var binding: FragmentDriverErrorDistributionBinding
    private lateinit var errorDistributionViewModel: DriverErrorViewModel

    override fun getPageName() = "Error Distribution"

    /**
     * subscribeUi must run before the inflate block, because the block reads the lateinit
     * errorDistributionViewModel. Swapping the two would throw
     * UninitializedPropertyAccessException. LiveData only delivers values once the view lifecycle
     * is started, so binding is set before updatePieChart runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        subscribeUi()
        binding = FragmentDriverErrorDistributionBinding.inflate(inflater, container, false).apply {
            viewModel = errorDistributionViewModel
            // With a lifecycle owner set, data-binding expressions in the layout can observe
            // LiveData from the ViewModel.
            lifecycleOwner = this@FragmentDriverErrorDistribution
        }

        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.errorDistributionChart.apply {
            setUsePercentValues(false)
            description.isEnabled = false
            setDrawCenterText(true)
            setCenterTextColor(ContextCompat.getColor(context, R.color.commonBlackTextColor))
            isDrawHoleEnabled = true
            // An 80 percent hole leaves a thin ring with room for the total in the centre.
            holeRadius = 80f
            isRotationEnabled = false
            setDrawEntryLabels(false)
            legend.isEnabled = false
            // This is only the starting size; updatePieChart sets it to 14f.
            setCenterTextSize(17f)
        }

        // All four bar charts share one listener, and each chart's tag tells them apart.
        binding.accelerationBarChart.setOnClickListener(onChartClickListener)
        binding.decelerationBarChart.setOnClickListener(onChartClickListener)
        binding.spinBarChart.setOnClickListener(onChartClickListener)
        binding.possibleAccidentBarChart.setOnClickListener(onChartClickListener)
    }

    private fun subscribeUi() {
        // Scoping to the parent fragment lets fragments under the same parent share one ViewModel.
        // The !! throws if this fragment is not nested in another.
        errorDistributionViewModel = ViewModelProvider(parentFragment!!).get(DriverErrorViewModel::class.java)

        errorDistributionViewModel.errorDistributions.observe(viewLifecycleOwner, Observer<ErrorDistributions> { errorDistributions ->
            updatePieChart(errorDistributions)
        })
    }

    /**
     * The spans run from label.length to the end, so only the number is enlarged and bold. For
     * example, with a 10-character label and a total of 12, characters 10 and 11 get 1.5x size and
     * bold.
     */
    private fun getPieChartCenterSpannableString(totalViolation: Int): SpannableString {
        val label = "${getString(R.string.totalErrorCount)}\n".uppercase(Locale.getDefault())
        val spannableString = SpannableString(label + totalViolation)
        spannableString.setSpan(RelativeSizeSpan(1.5f), label.length, spannableString.length, 0)
        spannableString.setSpan(StyleSpan(BOLD), label.length, spannableString.length, 0)
        return spannableString
    }

    /**
     * Entry order must match getPieChartColors: index 0 acceleration, 1 deceleration, 2 spin, 3
     * possible accident.
     */
    private fun getPieChartEntries(errorDistributions: ErrorDistributions): ArrayList<PieEntry> {
        val pieEntries = ArrayList<PieEntry>()

        pieEntries.add(PieEntry(errorDistributions.acceleration.toFloat()))
        pieEntries.add(PieEntry(errorDistributions.deceleration.toFloat()))
        pieEntries.add(PieEntry(errorDistributions.spin.toFloat()))
        pieEntries.add(PieEntry(errorDistributions.possibleAccident.toFloat()))

        return pieEntries
    }

    /**
     * The label is empty because the legend is disabled. With values not drawn, the text size,
     * color and formatter set later have no visible effect.
     */
    private fun getPieChartDataSet(context: Context, pieEntries: ArrayList<PieEntry>) = PieDataSet(pieEntries, "").apply {
        setDrawIcons(false)
        sliceSpace = 0f
        colors = getPieChartColors(context)
        setDrawValues(false)
    }

    private fun getPieChartColors(context: Context) = ArrayList<Int>().apply {
        add(ContextCompat.getColor(context, R.color.suddenAccelerationColor))
        add(ContextCompat.getColor(context, R.color.suddenDecelerationColor))
        add(ContextCompat.getColor(context, R.color.spinColor))
        add(ContextCompat.getColor(context, R.color.possibleAccidentColor))
    }

    private fun getPieDataSet(context: Context, errorDistributions: ErrorDistributions) = PieData(getPieChartDataSet(context, getPieChartEntries(errorDistributions))).apply {
        setValueTextSize(11f)
        setValueTextColor(Color.WHITE)
    }

    private fun updatePieChart(errorDistributions: ErrorDistributions) {
        // An acceleration of -1 marks data not yet loaded, so the chart keeps its previous
        // contents.
        if (errorDistributions.acceleration == -1)
            return

        val chart = binding.errorDistributionChart
        chart.apply {
            centerText = getPieChartCenterSpannableString(errorDistributions.totalViolation)
            setCenterTextTypeface(ResourcesCompat.getFont(context, R.font.montserrat_light))
            setCenterTextSize(14f)
            data = getPieDataSet(context, errorDistributions).apply { setValueFormatter(PercentFormatter(chart)) }
            // Clearing highlights drops any slice selected before, and invalidate forces a redraw
            // with the new data.
            highlightValues(null)
            invalidate()
        }
    }

    private val onChartClickListener = View.OnClickListener { view ->
        val chart = view as BarChart
        // Clicking a chart with no value does nothing. Otherwise the parent must be a
        // FragmentDriverError, or the cast throws, and it receives a one-element array holding the
        // chart's tag.
        if (chart.hasValue()) {
            (parentFragment as FragmentDriverError).navigateToViolationDistributionList(Array(1) { _ -> chart.tag as String })
        }
    }
}
