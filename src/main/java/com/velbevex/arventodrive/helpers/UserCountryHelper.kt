/*
 * Works out a two-letter country code from the first non-empty of three sources and maps it to a
 * server location. An unknown or empty code falls through to EU.
 */
package com.velbevex.arventodrive.helpers

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Picks the server region from the device's country: the SIM's country first, then the mobile
 * network's, then the locale's.
 */
class UserCountryHelper(val context: Context) {
    companion object {
        private const val COUNTRY_TR = "TR"
        private val SA_COUNTRIES = setOf("SA", "AE", "KW", "QA", "BH", "OM")
    }

    private fun getCountryCode(): String {
        // The cast is nullable, so a missing telephony service skips both telephony sources and
        // leaves only the locale.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return listOf(telephonyManager?.simCountryIso, telephonyManager?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrEmpty() }?.uppercase(Locale.ENGLISH) ?: ""
    }

    /**
     * Turkey goes to TR, the Gulf countries to SA and every other country to EU.
     */
    fun getServerLocation(): ServerLocation {
        val countryCode = getCountryCode()
        return when {
            countryCode == COUNTRY_TR -> ServerLocation.TR
            SA_COUNTRIES.contains(countryCode) -> ServerLocation.SA
            else -> ServerLocation.EU
        }
    }
}
