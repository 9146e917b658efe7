/*
 * Maps an eco score from 0 to 100 onto five icon and colour pairs, D, C, B, A and A+, each
 * covering a fifth of the range.
 */
package com.velbevex.arventodrive.helpers

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.rest.model.RankingDriverBase
import com.velbevex.arventodrive.rest.model.RankingDriverBase.RankResources

object EcoRankingScoreResources {

    private val ecoRankResources = arrayListOf(
            RankResources(R.drawable.ic_eco_score_d, R.color.commonRed),
            RankResources(R.drawable.ic_eco_score_c, R.color.commonOrange),
            RankResources(R.drawable.ic_eco_score_b, R.color.commonYellow),
            RankResources(R.drawable.ic_eco_score_a, R.color.commonLightBlue),
            RankResources(R.drawable.ic_eco_score_aplus, R.color.commonGreen)
    )

    fun getRankResource(point: Int): RankingDriverBase.RankResources {
        if (point == 0) { // if eco rank is 0 , img id will be 0. If it is 0 it will be D.
            return ecoRankResources[0]
        }
        // For example, 50 gives ceil(2.5)=3, minus 1 is index 2 (B), and 100 gives index 4 (A+).
        // Scores above 100 give index 5 and throw, while negatives are clamped to 0.
        val rankIndex = Math.ceil(point * ecoRankResources.size / 100.0).toInt() - 1
        return ecoRankResources[Math.max(rankIndex, 0)]
    }

}
