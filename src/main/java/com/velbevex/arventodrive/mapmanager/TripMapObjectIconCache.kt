/*
 * Holds one bitmap for each package type in a shared singleton map. initIconCache turns six
 * drawables into bitmaps, and calling it again replaces the entries. Reads go through the public
 * getBitmap.
 */
package com.velbevex.arventodrive.mapmanager

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.velbevex.arventodrive.R
import java.util.HashMap

object TripMapObjectIconCache {

    /**
     * This map stays empty until initIconCache runs. Before then, getBitmap fails on the non-null
     * assertion for the SLLM entry.
     */
    private val iconCache = HashMap<String, Bitmap>()

    // Unknown package types fall back to the "SLLM" icon.
    fun getBitmap(packageName: String) = iconCache[packageName] ?: iconCache["SLLM"]!!

    fun initIconCache(context: Context) {
        iconCache["START"] = getBitmap(context, R.drawable.ic_start_point_icon)
        iconCache["END"] = getBitmap(context, R.drawable.ic_end_point_icon)
        iconCache["ACC+"] = getBitmap(context, R.drawable.ic_ani_hizlanma_map_point)
        iconCache["ACC-"] = getBitmap(context, R.drawable.ic_ani_yavaslama_map_point)
        iconCache["ACDT"] = getBitmap(context, R.drawable.ic_olasi_kaza_map_point)
        iconCache["SLLM"] = getBitmap(context, R.drawable.ic_savrulma_map_point)
    }

    private fun getBitmap(context: Context, resourceId: Int): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, resourceId)!!
        // toBitmap renders the drawable at its intrinsic width and height.
        return drawable.toBitmap()
    }


}
