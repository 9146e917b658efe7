/*
 * Groups the resource ids for a trend detail page; it and PageResources are Serializable, so the
 * whole object, including suggestions, can be serialized.
 */
package com.velbevex.arventodrive.rest.model

import java.io.Serializable

class TrendDetailResources : Serializable {
    data class PageResources(var imageResourceId: Int, var stringResourceId: Int) : Serializable

    var explanationTextResource: Int = 0

    var riskTrend: Int = 0

    var trendNameResourceId: Int = 0

    var suggestions = arrayListOf<PageResources>()

    var congratResource = PageResources(0, 0)
}
