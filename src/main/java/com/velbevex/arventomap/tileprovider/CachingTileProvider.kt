package com.velbevex.arventomap.tileprovider

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutionException

/**
 * Loads and caches tiles for the map overlay.
 */
class CachingTileProvider internal constructor(
        private val context: Context,
        private val tileWidth: Int,
        private val tileHeight: Int,
        var mapUrl: String,
        var cacheEnabled: Boolean) : TileProvider {

    companion object {
        private const val CACHE_ZOOM_LIMIT = 16
    }

    private fun getCacheTimeLimit()  : Int {
        val currentDate = Calendar.getInstance()

        val currentYear = currentDate.get(Calendar.YEAR)
        val currentWeek = currentDate.get(Calendar.WEEK_OF_YEAR)
        // The value changes every week, e.g. week 7 of 2024 gives 7 * 100 + 2024 = 2724.
        return (currentWeek * 100) + currentYear
    }

    /**
     * Retrieves a [Tile] object respective to the x, y and zoom provided. This involves
     * getting the map tile image from url via [getTileImage].
     */
    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        val tileImage: ByteArray? = getTileImage(x, y, zoom)
        return if (tileImage != null) {
            Tile(tileWidth / 2, tileHeight / 2, tileImage)
        } else TileProvider.NO_TILE
    }

    /**
     * Retrieves the respective image tile provided the x, y and zoom via [Glide] in a [ByteArray].
     */
    private fun getTileImage(x: Int, y: Int, zoom: Int): ByteArray? {
        val execution: FutureTarget<Bitmap> = getGlideRequestBuilder(zoom).load(getTileUrl(x, y, zoom)).submit()
        // Blocks the calling thread until Glide delivers the bitmap or the 30 s timeout ends. A
        // failed load gives no tile.
        val bitmap: Bitmap? = try { execution.get() } catch (e: ExecutionException) { null }

        if (bitmap != null) {
            val out = ByteArrayOutputStream()
            // Tiles are always re-encoded as JPEG at quality 100, whatever format the server sent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            Glide.with(context).clear(execution)

            return out.toByteArray()
        }

        return null
    }

    /**
     * Returns the appropriate [Glide] request builder if caching should be used. The amount of time
     * the tiles are in cache is defined by [getCacheTimeLimit].
     */
    private fun getGlideRequestBuilder(zoom: Int): RequestBuilder<Bitmap> {
        // Only tiles below zoom 16 are cached. The weekly signature changes the cache key each
        // week, so older entries stop matching and are fetched again.
        return if (cacheEnabled && zoom < CACHE_ZOOM_LIMIT) {
            Glide.with(context).asBitmap().apply(cachedGlideOption).signature(IntegerVersionSignature(getCacheTimeLimit()))
        } else {
            Glide.with(context).asBitmap().apply(nonCachedGlideOption)
        }
    }

    /**
     * Returns the respective tile URL provided the x, y and zoom. If the zoom is smaller than 19,
     * [mapUrl] is used as the base URL, and the respective string params are filled with the x, y and zoom i.e
     * https://mt0.google.com/vt/lyrs=s&z=3&x=15&y=4&scale=2. If the zoom is 19 or higher, null is returned.
     */
    private fun getTileUrl(x: Int, y: Int, zoom: Int): String? {
        val urlString = String.format(Locale.ENGLISH, mapUrl, zoom, x, y)

        if (zoom < 19) {
            return urlString
        }

        return null
    }

    /**
     * Keeps tiles in memory and on disk; RGB_565 uses 2 bytes per pixel instead of 4.
     */
    private val cachedGlideOption: RequestOptions = RequestOptions()
            .timeout(30000)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .format(DecodeFormat.PREFER_RGB_565)

    /**
     * Skips both memory and disk cache, so every request goes to the network.
     */
    private val nonCachedGlideOption: RequestOptions = RequestOptions()
            .timeout(30000)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .format(DecodeFormat.PREFER_RGB_565)

    private class IntegerVersionSignature(private val currentVersion: Int) : Key {

        /**
         * equals and hashCode depend on currentVersion alone, matching updateDiskCacheKey, so
         * equal versions give the same memory and disk cache key.
         */
        override fun equals(other: Any?): Boolean {
            return other is IntegerVersionSignature
                    && other.currentVersion == this.currentVersion
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ByteBuffer.allocate(Integer.SIZE).putInt(currentVersion).array())
        }

        override fun hashCode(): Int {
            return currentVersion
        }
    }
}
