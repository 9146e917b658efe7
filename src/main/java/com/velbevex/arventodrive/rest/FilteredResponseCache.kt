/*
 * Keeps responses in memory, keyed by a Filters value together with a request string. A stored
 * response is returned only within one hour of being stored.
 */
package com.velbevex.arventodrive.rest

import com.velbevex.arventodrive.data.Filters
import java.util.Date
import java.util.HashMap

class FilteredResponseCache {

    private val cache = HashMap<Identifier, Any>()

    fun <T> getCachedResponse(identifier: Identifier): T? {
        val response = cache[identifier]
        if (response != null) {
            response as CachedResponse<*>
            // Expired entries are not removed here. They stay in the map until they are
            // overwritten or clearCache runs.
            if (response.isValid()) return response.response as T
        }
        return null
    }

    fun putCache(identifier: Identifier, any: Any) {
        // Putting a response under an existing identifier replaces the old entry and starts a new
        // hour.
        cache[identifier] = CachedResponse(any)
    }

    fun clearCache() {
        cache.clear()
    }

    class CachedResponse<T>(val response: T) {
        // One hour in milliseconds.
        private val maxAge = 60 * 60 * 1000
        var cachedDate = Date()

        fun isValid(): Boolean = (Date().time - cachedDate.time) < maxAge
    }

    class Identifier(private val filter: Filters, private val request: String) {
        override fun equals(other: Any?): Boolean {
            val id = other as Identifier
            return filter == id.filter && request == id.request
        }

        /**
         * The hash combines the same two fields that equals compares, so equal identifiers hash
         * alike.
         */
        override fun hashCode(): Int = filter.hashCode() * 31 + request.hashCode()
    }


}
