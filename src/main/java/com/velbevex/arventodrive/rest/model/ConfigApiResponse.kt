/*
 * Holds the server addresses, ports and map settings that Gson reads from a configuration
 * response. The setters are private, so the values come only from deserialization, because Gson
 * writes fields reflectively. The map name and protocol start with defaults.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigApiResponse {

    @Expose
    @SerializedName("ApiAddress")
    var apiAddress: String? = null
        private set

    @Expose
    @SerializedName("Api2Address")
    var apiV4Address: String? = null
        private set

    @Expose
    @SerializedName("WebAddress")
    var webAddress: String? = null
        private set

    @Expose
    @SerializedName("NodeServerAddress")
    var nodeServerAddress: String? = null
        private set

    @Expose
    @SerializedName("NodeServerPort")
    var nodeServerPort: Int? = null
        private set

    @Expose
    @SerializedName("ReportRestAddress")
    var reportRestAddress: String? = null
        private set

    @Expose
    @SerializedName("MapServerAddress")
    var mapServerAddress: String? = null
        private set

    @Expose
    @SerializedName("MapName")
    val mapName: String = "velbevex19"

    @Expose
    @SerializedName("MapProtocol")
    val mapProtocol: String = "http"

    @Expose
    @SerializedName("MapServerPort")
    var mapServerPort: Int? = null
        private set

    /**
     * Adds a trailing slash when one is missing, because Retrofit rejects base URLs without it:
     * "host/api" becomes "host/api/", "host/api/" comes back unchanged, and an empty string
     * becomes "/".
     */
    fun getFixedUrlForRetrofit(url: String): String {
        return if (!url.endsWith("/")) "$url/" else url
    }

}
