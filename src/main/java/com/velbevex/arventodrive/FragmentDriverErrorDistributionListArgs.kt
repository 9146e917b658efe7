/*
 * Holds the package names passed to the distribution list screen and converts them to and from a
 * Bundle under the key "packages". fromBundle rejects a bundle that lacks the key or holds null
 * for it, so a built instance always has a non-null array.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Container for the navigation arguments passed to [FragmentDriverErrorDistributionList].
 */
data class FragmentDriverErrorDistributionListArgs(
    val packages: Array<String>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("packages", this.packages)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentDriverErrorDistributionListArgs {
            // Set before reading so the bundle uses this class's loader when it unpacks its
            // values.
            bundle.setClassLoader(FragmentDriverErrorDistributionListArgs::class.java.classLoader)
            val __packages : Array<String>?
            if (bundle.containsKey("packages")) {
                __packages = bundle.getStringArray("packages")
                if (__packages == null) {
                    // The key exists but holds null, which the non-null packages field cannot
                    // accept.
                    throw IllegalArgumentException("Argument \"packages\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a bundle without this key cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"packages\" is missing and does not have an android:defaultValue")
            }
            return FragmentDriverErrorDistributionListArgs(__packages)
        }
    }
}
