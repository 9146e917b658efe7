/*
 * Holds the per-category driving trend codes that Gson reads from JSON, and turns each one into
 * the resources a trend detail screen shows. Each trend field is an Int that is compared against
 * RISK_DOWN, RISK_UP and RISK_NO_CHANGE. The companion maps such a code to an arrow icon, or to
 * its title-style icon. The four get…TrendResources builders each copy one field into a new
 * TrendDetailResources, along with name and explanation string ids, an ordered list of suggestion
 * pages and one congratulation page. Every field starts at RISK_NO_CHANGE, so a key missing from
 * the JSON leaves that trend flat.
 */
package com.velbevex.arventodrive.rest.model

import com.velbevex.arventodrive.R
import com.google.gson.annotations.SerializedName

class TrendSummary {
    /**
     * It represent trend is decreasing, increasing, and no differences in last comparison
     */
    companion object {
        /**
         * Only these three codes have entries in the two drawable maps below. Any other code the
         * server sends falls through to a fallback icon.
         */
        const val RISK_DOWN = -1
        const val RISK_UP = 1
        const val RISK_NO_CHANGE = 0
        /**
         * Returns a drawable resource id for the trend code. For example, getRiskDrawable(1) gives
         * ic_trend_up, while getRiskDrawable(2) has no key and gives ic_trend_horizantal.
         */
        fun getRiskDrawable(risk: Int): Int {
            return riskDrawableResourceIdMap[risk] ?: R.drawable.ic_trend_horizantal
        }




        /**
         * Same lookup against the title-style map. Any code without an entry returns
         * R.drawable.ic_trend_horizantal, not its _title variant.
         */
        fun getRiskDrawableTitle(risk: Int): Int {
            return riskTitleDrawableResourceIdMap[risk] ?: R.drawable.ic_trend_horizantal
        }
        /**
         * Keyed by trend code. The companion initialises this property when it is first used,
         * before any caller can reach the lookup functions, so declaring it after them is fine.
         */
        private val riskDrawableResourceIdMap = hashMapOf(
            RISK_UP to R.drawable.ic_trend_up,
            RISK_NO_CHANGE to R.drawable.ic_trend_horizantal,
            RISK_DOWN to R.drawable.ic_trend_down
        )

        /**
         * Holds the same three keys as riskDrawableResourceIdMap, but mapped to the title-style
         * icons.
         */
        private val riskTitleDrawableResourceIdMap = hashMapOf(
            RISK_UP to R.drawable.ic_trend_up_title,
            RISK_NO_CHANGE to R.drawable.ic_trend_horizantal_title,
            RISK_DOWN to R.drawable.ic_trend_down_title
        )

    }

    /**
     * Carelessness trend here
     */
    @SerializedName("INATTENTION_TREND")
    var carelessnessTrend: Int = RISK_NO_CHANGE

    /**
     * Trend for keeping to speed limits. Only getSpeedLimitTrendResources reads it.
     */
    @SerializedName("OBEYSPEEDRULE_TREND")
    var obeySpeedRuleTrend: Int = RISK_NO_CHANGE
    /**
     * Filled from the "RISK_TREND" key. Only getTakingRiskTrendResources reads it.
     */
    @SerializedName("RISK_TREND")
    var takingRiskTrend: Int = RISK_NO_CHANGE
    /**
     * Saving trend. Only getSavingTrendResources reads it.
     */
    @SerializedName("SAVE_TREND")
    var saveTrend: Int = RISK_NO_CHANGE
    /**
     * Overall trend of last safety
     */
    @SerializedName("SAFE_OVERALL")
    var safeOverallTrend: Int = RISK_NO_CHANGE
    /**
     * Overall trend of last saving
     */
    @SerializedName("ECO_OVERALL")
    var ecoOverallTrend: Int = RISK_NO_CHANGE



    /**
     * Builds a new TrendDetailResources on every call, so callers can change the result without
     * affecting later calls.
     */
    fun getCarelessnessTrendResources(): TrendDetailResources {
        return TrendDetailResources().apply {
            // Copies the current field value at call time. A later change to carelessnessTrend
            // does not reach a result that was already built.
            riskTrend = carelessnessTrend
            trendNameResourceId = R.string.inattention
            explanationTextResource = R.string.inAttentionDetail
            // Nine suggestion pages, in order 01 to 09. Each page pairs a drawable with the string
            // of the same name.
            suggestions = arrayListOf(
                TrendDetailResources.PageResources(
                    R.drawable.dikatsizlik_01,
                    R.string.dikatsizlik_01
                )
                ,
                TrendDetailResources.PageResources(
                    R.drawable.dikatsizlik_02,
                    R.string.dikatsizlik_02
                ),
                TrendDetailResources.PageResources(
                    R.drawable.dikatsizlik_03,
                R.string.dikatsizlik_03
            ),TrendDetailResources.PageResources(
                    R.drawable.dikatsizlik_04,
                R.string.dikatsizlik_04
                ),TrendDetailResources.PageResources(
                    R.drawable.dikatsizlik_05,
                    R.string.dikatsizlik_05
                ),TrendDetailResources.PageResources(
                    R.drawable.dikatsizlik_06,
                    R.string.dikatsizlik_06
                ),TrendDetailResources.PageResources(
                    R.drawable.dikatsizlik_07,
                    R.string.dikatsizlik_07
                ),TrendDetailResources.PageResources(
                    R.drawable.dikatsizlik_08,
                    R.string.dikatsizlik_08
                ),TrendDetailResources.PageResources(
                    R.drawable.dikatsizlik_09,
                    R.string.dikatsizlik_09
                )
            )
            // Uses the shared positive_feedback image, with the category's _00 string as text.
            congratResource = TrendDetailResources.PageResources(
                R.drawable.positive_feedback,
            R.string.dikatsizlik_00)
        }
    }

    /**
     * Builds the speed-limit detail from obeySpeedRuleTrend. It has five suggestion pages,
     * yasal_hiz_01 to _05.
     */
    fun getSpeedLimitTrendResources(): TrendDetailResources {
        return TrendDetailResources().apply {
            riskTrend = obeySpeedRuleTrend
            trendNameResourceId = R.string.denySpeedLimits
            explanationTextResource = R.string.denySpeedLimitsDetail
            suggestions = arrayListOf(
                TrendDetailResources.PageResources(
                    R.drawable.yasal_hiz_01,
                    R.string.yasal_hiz_01
                )
                ,
                TrendDetailResources.PageResources(
                    R.drawable.yasal_hiz_02,
                    R.string.yasal_hiz_02
                ),
                TrendDetailResources.PageResources(
                    R.drawable.yasal_hiz_03,
                    R.string.yasal_hiz_03
                ),TrendDetailResources.PageResources(
                    R.drawable.yasal_hiz_04,
                    R.string.yasal_hiz_04
                ),TrendDetailResources.PageResources(
                    R.drawable.yasal_hiz_05,
                    R.string.yasal_hiz_05
                )
            )
            // Congratulation page with the shared image and the yasal_hiz_00 text.
            congratResource = TrendDetailResources.PageResources(
                R.drawable.positive_feedback,
                R.string.yasal_hiz_00)
        }
    }

    /**
     * Builds the risk-taking detail from takingRiskTrend. It has seven suggestion pages, risk_01
     * to risk_07.
     */
    fun getTakingRiskTrendResources(): TrendDetailResources {
        return TrendDetailResources().apply {
            riskTrend = takingRiskTrend
            trendNameResourceId = R.string.takingRisk
            explanationTextResource = R.string.takingRiskExplanation
            suggestions = arrayListOf(
                TrendDetailResources.PageResources(
                    R.drawable.risk_01,
                    R.string.risk_01
                )
                ,
                TrendDetailResources.PageResources(
                    R.drawable.risk_02,
                    R.string.risk_02
                ),
                TrendDetailResources.PageResources(
                    R.drawable.risk_03,
                    R.string.risk_03
                ),TrendDetailResources.PageResources(
                    R.drawable.risk_04,
                    R.string.risk_04
                ),TrendDetailResources.PageResources(
                    R.drawable.risk_05,
                    R.string.risk_05
                ),TrendDetailResources.PageResources(
                    R.drawable.risk_06,
                    R.string.risk_06
                ),TrendDetailResources.PageResources(
                    R.drawable.risk_07,
                    R.string.risk_07
                )
            )
            // Unlike the other builders, this congratulation text uses takingRiskCongrats rather
            // than a numbered _00 string.
            congratResource = TrendDetailResources.PageResources(
                R.drawable.positive_feedback,
            R.string.takingRiskCongrats)
        }
    }

    /**
     * Builds the saving detail from saveTrend. It has nine suggestion pages, tasarruf_01 to _09.
     */
    fun getSavingTrendResources(): TrendDetailResources {
        return TrendDetailResources().apply {
            riskTrend = saveTrend
            trendNameResourceId = R.string.savingRisk
            explanationTextResource = R.string.savingRiskDetail
            suggestions = arrayListOf(
                TrendDetailResources.PageResources(
                    R.drawable.tasarruf_01,
                    R.string.tasarruf_01
                )
                ,
                TrendDetailResources.PageResources(
                    R.drawable.tasarruf_02,
                    R.string.tasarruf_02
                ),
                TrendDetailResources.PageResources(
                    R.drawable.tasarruf_03,
                    R.string.tasarruf_03
                ),TrendDetailResources.PageResources(
                    R.drawable.tasarruf_04,
                    R.string.tasarruf_04
                ),TrendDetailResources.PageResources(
                    R.drawable.tasarruf_05,
                    R.string.tasarruf_05
                ),TrendDetailResources.PageResources(
                    R.drawable.tasarruf_06,
                    R.string.tasarruf_06
                ),TrendDetailResources.PageResources(
                    R.drawable.tasarruf_07,
                    R.string.tasarruf_07
                ),TrendDetailResources.PageResources(
                    R.drawable.tasarruf_08,
                    R.string.tasarruf_08
                ),TrendDetailResources.PageResources(
                    R.drawable.tasarruf_09,
                    R.string.tasarruf_09
                )

            )
            // Congratulation page with the shared image and the tasarruf_00 text.
            congratResource = TrendDetailResources.PageResources(
                R.drawable.positive_feedback,
            R.string.tasarruf_00)
        }
    }


}
