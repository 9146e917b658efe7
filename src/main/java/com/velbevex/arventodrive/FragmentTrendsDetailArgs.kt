/*
 * Holds the trend detail screen's navigation arguments and converts them to and from a `Bundle`
 * under the keys "trendResources" and "title". `trendResources` is optional and defaults to null,
 * while `title` is required and non-null. `fromBundle` checks both rules and throws on a bad
 * bundle.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velbevex.arventodrive.rest.model.TrendDetailResources
import java.io.Serializable

data class FragmentTrendsDetailArgs(
    val trendResources: TrendDetailResources? = null,
    val title: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable or Serializable check on the class picks the matching put call. If the
        // class is neither, the key is simply left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(TrendDetailResources::class.java)) {
            result.putParcelable("trendResources", this.trendResources as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TrendDetailResources::class.java)) {
            result.putSerializable("trendResources", this.trendResources as Serializable?)
        }
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentTrendsDetailArgs {
            // The class loader is set so that a custom Parcelable stored under "trendResources"
            // can be unmarshalled.
            bundle.classLoader = FragmentTrendsDetailArgs::class.java.classLoader
            val trendResources : TrendDetailResources?
            if (bundle.containsKey("trendResources")) {
                // A key that is present but holds a class that is neither Parcelable nor
                // Serializable throws here, rather than being read as null.
                if (Parcelable::class.java.isAssignableFrom(TrendDetailResources::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrendDetailResources::class.java)) {
                    trendResources = bundle.get("trendResources") as TrendDetailResources?
                } else {
                    throw UnsupportedOperationException(TrendDetailResources::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                trendResources = null
            }
            // A missing key and a stored null value both throw IllegalArgumentException, each with
            // its own message.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title : String?
            title = bundle.getString("title")
            if (title == null) {
                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            }
            return FragmentTrendsDetailArgs(trendResources, title)
        }
    }
}
