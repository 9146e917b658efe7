/*
 * Shows how a trip's errors split across four kinds (harsh acceleration, sudden deceleration,
 * spin, possible accident) as an MPAndroidChart donut, with the total in the center and a count
 * label for each kind. setTripDetail styles the chart, writes the count labels, then calls
 * updatePieChart. updatePieChart builds the chart data in three steps: entries, then a data set,
 * then PieData. The entry list and the color list share one fixed order, so each kind gets its own
 * color by position.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.TripErrorDistributionViewBinding
import com.velbevex.arventodrive.rest.model.TripData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

class TripErrorDistributionView : LinearLayout {

    private lateinit var binding : TripErrorDistributionViewBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * No styleable attributes are read, so attrs is ignored by every constructor.
     */
    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trip_error_distribution_view,
            this,
            true
        )
    }

    /**
     * The chart styling is applied again on each call before the data is replaced.
     */
    fun setTripDetail(tripData: TripData){
        binding.errorDistributionChart.apply {

            // Slices are sized by the raw error counts rather than by precomputed percentages.
            setUsePercentValues(false)

            description.apply {
                isEnabled = false
            }

            setDrawCenterText(true)

            setCenterTextColor(ContextCompat.getColor(context, R.color.commonBlackTextColor))

            setDrawHoleEnabled(true)
            // holeRadius is a percentage of the chart radius. At 80 the ring stays thin and leaves
            // room for the two-line center text.
            holeRadius = 80f
            isRotationEnabled = false
            setDrawEntryLabels(false)

            legend.isEnabled = false
        }

        binding.errorDistributionChart.setCenterTextSize(12f)

        // The count labels are set first, then the chart is rebuilt from the same TripData.
        setTextCounts(tripData)
        updatePieChart(tripData)
    }

    private fun updatePieChart(tripData: TripData){
        binding.errorDistributionChart.apply {
            centerText = getPieChartCenterSpannableString(tripData.totalErrorCount)
            setCenterTextTypeface(ResourcesCompat.getFont(context, R.font.montserrat_light))
            data = getPieDataSet(context, tripData).apply {
                setValueFormatter(PercentFormatter(binding.errorDistributionChart))
            }

            // Clears any slice selected on the previous data, then forces a redraw with the new
            // data.
            highlightValues(null)
            invalidate()
        }
    }

    private fun getPieDataSet(context: Context, tripData: TripData) : PieData{
        return PieData(getPieChartDataSet(context, getPieChartEntries(tripData))).apply {
            setValueTextSize(11f)
            setValueTextColor(Color.WHITE)
        }
    }

    private fun getPieChartDataSet(context: Context, pieEntries : ArrayList<PieEntry>) : PieDataSet{
        // The label is left empty because the legend is disabled.
        val pieDataSet = PieDataSet(pieEntries, "")

        pieDataSet.setDrawIcons(false)
        // A slice space of 0 makes adjacent slices touch with no gap.
        pieDataSet.sliceSpace = 0f
        pieDataSet.colors = getPieChartColors(context)
        pieDataSet.setDrawValues(false)

        return pieDataSet
    }

    /**
     * Index i here colors entry i in getPieChartEntries. For example, the third entry
     * (spinErrorCount) is drawn in spinColor, so both lists must keep the same order.
     */
    private fun getPieChartColors(context: Context) : ArrayList<Int>{
        return arrayListOf(
            ContextCompat.getColor(context, R.color.suddenAccelerationColor),
            ContextCompat.getColor(context, R.color.suddenDecelerationColor),
            ContextCompat.getColor(context, R.color.spinColor),
            ContextCompat.getColor(context, R.color.possibleAccidentColor)
        )
    }

    /**
     * The list always has four entries in this order. A kind with a zero count still takes its
     * position, so the colors stay aligned, but it has no visible size.
     */
    private fun getPieChartEntries(tripData: TripData) : ArrayList<PieEntry>{
        return arrayListOf(
            PieEntry(tripData.harshAccelerationErrorCount.toFloat()),
            PieEntry(tripData.suddenDecelerationErrorCount.toFloat()),
            PieEntry(tripData.spinErrorCount.toFloat()),
            PieEntry(tripData.possibleAccidentErrorCount.toFloat())
        )
    }

    private fun setTextCounts(tripData: TripData) {
        binding.apply {
            harshAccelerationText.setCount(tripData.harshAccelerationErrorCount.toString())
            suddenDecelerationText.setCount(tripData.suddenDecelerationErrorCount.toString())
            spinText.setCount(tripData.spinErrorCount.toString())
            possibleAccidentText.setCount(tripData.possibleAccidentErrorCount.toString())
        }
    }

    /**
     * Builds the label, a newline, then the total. For a total of 7, the label sits on the first
     * line and "7" on the second.
     */
    private fun getPieChartCenterSpannableString(totalViolation: Int) : SpannableString{
        val s = "${context.getString(R.string.totalErrorCount)}\n"

        val spannableString = SpannableString(s + totalViolation)
        // The span starts at s.length, just after the newline, so only the digits are enlarged 1.3
        // times and made bold.
        spannableString.setSpan(RelativeSizeSpan(1.3f), s.length, spannableString.length, 0)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), s.length, spannableString.length, 0)

        return spannableString
    }
}
