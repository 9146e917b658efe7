/*
 * Shared formatting and session utilities kept as singletons in one object. Number and date
 * formats are built once, and the decimal format's symbols are fixed in init before use, whatever
 * the device locale. Unit text comes from a single UnitSpannable instance. Time values are treated
 * as seconds and every other unit as a plain number. Logout clears the saved user and starts a
 * fresh login task.
 */
package com.velbevex.arventodrive.helpers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.velbevex.arventodrive.ActivityLogin
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.rest.retrofit.ApiClient
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat

object ArvUtils {
    private val decimalFormatSymbols = DecimalFormatSymbols()
    private val decimalFormat = DecimalFormat("##.##")
    private val longDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss")
    val driveDateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy - HH:mm")
    val shortDateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
    private val hourMinuteDateFormat = SimpleDateFormat("HH:mm")
    private val longDateWithHourMinuteFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
    /**
     * Uses the pattern defined in ApiClient, so server date strings are parsed with the server's
     * own layout.
     */
    private val serverDateFormat = SimpleDateFormat(ApiClient.SERVER_DATE_FORMAT)
    private val unitSpannable = UnitSpannable()

    init {
        // Set lang independent common decimal format
        decimalFormatSymbols.decimalSeparator = '.'
        decimalFormatSymbols.groupingSeparator = ','
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
    }

    /**
     * Month name resources in calendar order, so index 0 is January and index 11 is December.
     */
    val DATE_STRINGS = arrayListOf(
        R.string.commonJanuary,
        R.string.commonFebruary,
        R.string.commonMarch,
        R.string.commonApril,
        R.string.commonMay,
        R.string.commonJune,
        R.string.commonJuly,
        R.string.commonAugust,
        R.string.commonSeptember,
        R.string.commonOctober,
        R.string.commonNovember,
        R.string.commonDecember
    )

    /**
     * get unit string
     *
     * @param context ApplicationContext or Activity context
     * @param value value
     * @param unit unit
     * @return spannable of value with unit
     */
    fun getUnitSpannable(context: Context, value: Long, unit: UnitSpannable.Unit): SpannableStringBuilder{
        return when(unit) {
            // Time values are read as a count of seconds. Every other unit shows the value as its
            // decimal string, for example 42 becomes "42".
            UnitSpannable.Unit.time -> unitSpannable.getTimeSpannableFromSeconds(context, value, null, null)
            else -> unitSpannable.getUnitSpannable(context, unit, value.toString(), null, null)
        }
    }

    /**
     * Int values are widened to Long, so both overloads give the same result.
     */
    fun getUnitSpannable(context: Context, value: Int, unit: UnitSpannable.Unit) = getUnitSpannable(context, value.toLong(), unit)

    fun checkInternet(context: Context): Boolean
    {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // True whenever any active network exists. It does not check that the server can be
        // reached.
        return networkInfo != null
    }

    fun increaseFontSizeSpannable(spannable: Spannable, part: String, scale: Float)
    {
        // Only the first occurrence is enlarged; if part is absent, indexOf gives -1 and setSpan
        // throws.
        val i = spannable.toString().indexOf(part)
        spannable.setSpan(RelativeSizeSpan(scale), i, i + part.length, 0)
    }

    fun convertServerStringToClientString(dateString: String): String
    {
        // The input must match ApiClient.SERVER_DATE_FORMAT, or parse throws ParseException. The
        // output has the "dd.MM.yyyy - HH:mm" form, for example 05.03.2024 - 14:30.
        val date = serverDateFormat.parse(dateString)
        return driveDateFormat.format(date)
    }

    fun logout(context: Context) {
        PreferenceHelper.deleteUser()
        val intent = Intent(context, ActivityLogin::class.java)
        // CLEAR_TASK with NEW_TASK removes the existing back stack, so Back cannot return to
        // screens of the ended session. NEW_TASK also lets a non-activity context start the
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
