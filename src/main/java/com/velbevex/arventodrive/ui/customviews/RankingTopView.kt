/*
 * Custom RelativeLayout that inflates the ranking header layout into itself and fills it from a
 * RankingDriverBase through updateDriver. The name is always shown, while order and point are
 * shown only when they differ from -1; a shown point also brings the rank image and text color
 * from getRankResource and a trend arrow looked up in trendImagesHash. The profile photo comes
 * from PreferenceHelper.user, not from the driver.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.RankingTopViewBinding
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.model.RankingDriverBase
import com.velbevex.arventodrive.ui.adapters.setImageUrl

class RankingTopView : RelativeLayout {

    /**
     * Every constructor calls init, so this is set before updateDriver can run.
     */
    private lateinit var binding: RankingTopViewBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.ranking_top_view, this, true
        )
    }

    fun updateDriver(driver: RankingDriverBase) {
        with(binding) {
            usernameTextView.text = driver.name

            // -1 marks a missing value; when skipped, the text view keeps whatever text it already
            // had.
            if (driver.order != -1)
                orderTextView.text = driver.order.toString()

            if (driver.point != -1) {
                rankTextView.text = driver.point.toString()

                val rankResource = driver.getRankResource()

                rankImageView.setImageResource(rankResource.imageResourceId)

                rankTextView.setTextColor(ContextCompat.getColor(context, rankResource.textColorResource))

                // -1 maps to the plain trend icon, and 0 and 1 map to the up arrow. Any other
                // value, for example 2, is not in the map and falls back to the up arrow.
                rankTrendImageView.setImageResource(trendImagesHash[driver.trend] ?: R.drawable.ic_trend_up_white)
            }
        }

        // When no stored user exists, the profile image is left unchanged.
        with(PreferenceHelper.user) {
            if (this != null)
                binding.profileImageView.setImageUrl(this.userPhoto)
        }
    }

    companion object {
        private val trendImagesHash = hashMapOf(
            -1 to R.drawable.ic_trend_white,
            0 to R.drawable.ic_trend_up_white,
            1 to R.drawable.ic_trend_up_white
        )
    }
}
