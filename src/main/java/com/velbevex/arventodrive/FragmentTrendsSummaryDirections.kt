/*
 * Builds the navigation action from the trends summary screen to the trends detail screen. It
 * packs the optional trend resources and the title into the arguments bundle for that destination.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velbevex.arventodrive.rest.model.TrendDetailResources
import java.io.Serializable

class FragmentTrendsSummaryDirections private constructor() {

    companion object {
        fun actionFragmentTrendsSummaryToFragmentTrendsDetail(
            trendResources: TrendDetailResources? = null,
            title: String
        ): NavDirections =
            ActionFragmentTrendsSummaryToFragmentTrendsDetail(trendResources, title)
    }

    /**
     * Immutable carrier for one navigation request, and the only NavDirections type this factory
     * returns.
     */
    private data class ActionFragmentTrendsSummaryToFragmentTrendsDetail(
        val trendResources: TrendDetailResources? = null,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_fragmentTrendsSummary_to_fragmentTrendsDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs at runtime on the class TrendDetailResources. Parcelable is tried
            // first, then Serializable, both stored under "trendResources". If the class is
            // neither, that key is left out and only "title" is stored.
            if (Parcelable::class.java.isAssignableFrom(TrendDetailResources::class.java)) {
                result.putParcelable("trendResources", this.trendResources as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(TrendDetailResources::class.java)) {
                result.putSerializable("trendResources", this.trendResources as Serializable?)
            }
            result.putString("title", this.title)
            return result
        }
    }
}
