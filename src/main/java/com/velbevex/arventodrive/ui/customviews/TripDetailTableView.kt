/*
 * A table of trip statistics made of TripDetailFieldView cells. An XML flag read once in init
 * decides two things: whether the eco/safe score group is visible, and whether setTripDetail fills
 * those score cells. Distance, durations and speeds are formatted with their units through
 * ArvUtils.getUnitSpannable. The error count is shown as plain text.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.TripDetailTableViewBinding
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.EcoRankingScoreResources
import com.velbevex.arventodrive.helpers.SafeRankingScoreResources
import com.velbevex.arventodrive.helpers.UnitSpannable
import com.velbevex.arventodrive.rest.model.TripData

class TripDetailTableView : LinearLayout {

    /**
     * Set only from the XML attribute in init and defaults to false. No setter changes it later,
     * so it stays fixed for the life of the view.
     */
    private var showEcoSafeFields = false
    private lateinit var binding : TripDetailTableViewBinding

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trip_detail_table_view,
            this,
            true
        )

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TripDetailTableView,
            0, 0
        ).apply {
            // Stays false when the attribute is missing or attrs is null.
            showEcoSafeFields = getBoolean(R.styleable.TripDetailTableView_showEcoSafeFields,false)
            recycle()
        }

        // Visibility is decided here once, so setTripDetail only has to fill the cells.
        binding.ecoSafeDetailGroup.visibility = if(showEcoSafeFields) VISIBLE else GONE
    }

    fun setTripDetail(tripData: TripData){

        // Each measured value goes through getUnitSpannable with its unit, so the cell gets styled
        // text through the SpannableStringBuilder overload.
        binding.totalDistanceField.setTextData(ArvUtils.getUnitSpannable(context, tripData.totalDistance.toLong(), UnitSpannable.Unit.distance))
        // The error count has no unit, so it uses the String overload.
        binding.totalErrorCountField.setTextData(tripData.totalErrorCount.toString())
        binding.totalDurationField.setTextData(ArvUtils.getUnitSpannable(context, tripData.totalDuration, UnitSpannable.Unit.time))
        binding.totalIdlingDurationField.setTextData(ArvUtils.getUnitSpannable(context, tripData.idlingDuration, UnitSpannable.Unit.time))
        binding.averageSpeedField.setTextData(ArvUtils.getUnitSpannable(context, tripData.averageSpeed.toLong(), UnitSpannable.Unit.speed))
        binding.maximumSpeedField.setTextData(ArvUtils.getUnitSpannable(context, tripData.maxSpeed.toLong(), UnitSpannable.Unit.speed))

        // When the flag is off these cells are hidden and are never filled.
        if(showEcoSafeFields){
            // The rank lookup returns an object holding an icon and a text color for the score.
            // Inside apply, imageResourceId and textColorResource are read from that object. Safe
            // and eco scores use separate lookups, so the same number can map to different icons.
            SafeRankingScoreResources.getRankResource(tripData.safeScore).apply {
                binding.safeScoreField.setImageData(imageResourceId,tripData.safeScore, textColorResource)
            }

            EcoRankingScoreResources.getRankResource(tripData.ecoScore).apply {
                binding.ecoScoreField.setImageData(imageResourceId,tripData.ecoScore, textColorResource)
            }
        }
    }

}
