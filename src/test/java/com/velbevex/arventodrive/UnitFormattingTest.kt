/*
 * Checks how ArvUtils.getUnitSpannable and UnitSpannable format values with unit suffixes taken
 * from the app's resources. The first test reads both the text and the RelativeSizeSpan on the
 * suffix, then compares the plain text of several units and edge values. The second test checks
 * that a colour resource passed in becomes a ForegroundColorSpan.
 */
package com.velbevex.arventodrive

import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.UnitSpannable
import com.velbevex.arventodrive.helpers.UnitSpannable.Unit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnitFormattingTest {

    @Test
    fun valuesCarryTheirUnitAtSeventyPercentSize() {
        val context = RuntimeEnvironment.getApplication()
        val km = ArvUtils.getUnitSpannable(context, 125, Unit.distance)
        assertEquals("125 km", km.toString())
        val span = km.getSpans(0, km.length, RelativeSizeSpan::class.java).single()
        // The span covers the leading space as well as the unit, so only the suffix is shrunk and
        // the number keeps its size.
        assertEquals(" km", km.substring(km.getSpanStart(span), km.getSpanEnd(span)))
        assertEquals(0.7f, span.sizeChange)

        // -1 gives "-" for both distance and time, and 0 seconds gives "0". 90061 s is 86400 +
        // 3600 + 61, shown as 1d 1h 1m with the last second left out. 7200 s shows only 2h,
        // dropping zero parts, and Unit.none adds no suffix.
        assertEquals(
            listOf("80 km/h", "2500 rpm", "7", "-", "1d 1h 1m ", "2h ", "0", "-"),
            listOf(
                ArvUtils.getUnitSpannable(context, 80, Unit.speed), ArvUtils.getUnitSpannable(context, 2500, Unit.rpm),
                ArvUtils.getUnitSpannable(context, 7, Unit.none), ArvUtils.getUnitSpannable(context, -1, Unit.distance),
                ArvUtils.getUnitSpannable(context, 90_061, Unit.time), ArvUtils.getUnitSpannable(context, 7_200, Unit.time),
                ArvUtils.getUnitSpannable(context, 0, Unit.time), ArvUtils.getUnitSpannable(context, -1, Unit.time)
            ).map { it.toString() })
    }

    @Test
    fun aUnitColourResourceColoursTheSuffix() {
        val context = RuntimeEnvironment.getApplication()
        // The colour is passed as a resource id, so the expected value below resolves it with
        // getColor.
        val speed = UnitSpannable().getUnitSpannable(context, Unit.speed, "80", R.color.commonRed, null)
        assertEquals(context.getColor(R.color.commonRed), speed.getSpans(0, speed.length, ForegroundColorSpan::class.java).single().foregroundColor)
    }
}
