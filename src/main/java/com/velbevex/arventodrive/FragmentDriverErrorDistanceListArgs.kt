/*
 * Carries the distance list screen's "packages" string-array argument and converts it to and from
 * a Bundle. fromBundle throws IllegalArgumentException when the key is missing or holds null, so a
 * built instance always has a non-null array. toBundle writes the array back under the same key.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import androidx.navigation.NavArgs

data class FragmentDriverErrorDistanceListArgs(
  public val packages: Array<String>
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("packages", this.packages)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentDriverErrorDistanceListArgs {
      bundle.setClassLoader(FragmentDriverErrorDistanceListArgs::class.java.classLoader)
      val __packages : Array<String>?
      if (bundle.containsKey("packages")) {
        // getStringArray returns null both for a stored null and for a value of another type under
        // this key, and either case is rejected below.
        __packages = bundle.getStringArray("packages")
        if (__packages == null) {
          throw IllegalArgumentException("Argument \"packages\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"packages\" is missing and does not have an android:defaultValue")
      }
      return FragmentDriverErrorDistanceListArgs(__packages)
    }
  }
}
