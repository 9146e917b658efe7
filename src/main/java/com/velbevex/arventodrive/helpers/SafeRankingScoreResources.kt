/*
 * Maps a safety score from 0 to 100 onto five icon and colour pairs that run from red to green,
 * one per fifth of the range.
 */
package com.velbevex.arventodrive.helpers

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.rest.model.RankingDriverBase
import com.velbevex.arventodrive.rest.model.RankingDriverBase.RankResources

object SafeRankingScoreResources {

    private val safeRankResources = arrayListOf(
            RankResources(R.drawable.ic_safe_score_red_smll, R.color.commonRed),
            RankResources(R.drawable.ic_safe_score_orange_smll, R.color.commonOrange),
            RankResources(R.drawable.ic_safe_score_yellow_smll, R.color.commonYellow),
            RankResources(R.drawable.ic_safe_score_blue_smll, R.color.commonLightBlue),
            RankResources(R.drawable.ic_safe_score_green_smll, R.color.commonGreen)
    )

    fun getRankResource(point: Int): RankingDriverBase.RankResources {
        if (point == 0) { // if safe rank is 0 , img id will be 0. If it is 0 it will be red.
            return safeRankResources[0]
        }
        // Each band's upper edge is inclusive: 20 gives ceil(1.0)-1=0 (red), 21 gives
        // ceil(1.05)-1=1 (orange), and 81 gives 4 (green). A score over 100 runs past the list and
        // throws.
        val rankIndex = Math.ceil(point * safeRankResources.size / 100.0).toInt() - 1
        return safeRankResources[Math.max(rankIndex, 0)]
    }

}
