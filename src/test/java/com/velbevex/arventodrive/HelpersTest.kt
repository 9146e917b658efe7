/*
 * Plain JUnit tests of three helpers: score-to-resource banding, the filtered response cache keyed
 * by filters and request name, and server timestamp formatting. They compare only resource ids,
 * strings and plain objects.
 */
package com.velbevex.arventodrive

import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.EcoRankingScoreResources
import com.velbevex.arventodrive.helpers.SafeRankingScoreResources
import com.velbevex.arventodrive.rest.FilteredResponseCache
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class HelpersTest {

    @Test
    fun scoresFallInFiveBandsOfTwentyPoints() {
        // Boundary pairs are traced as follows. 0, 1 and 20 map to red; 21 and 40 to orange; 41
        // and 60 to yellow; 61 and 80 to blue; 81 and 100 to green. Each band therefore ends on a
        // multiple of 20.
        val points = listOf(0, 1, 20, 21, 40, 41, 60, 61, 80, 81, 100)
        assertEquals(
            listOf(0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4).map { listOf(R.drawable.ic_safe_score_red_smll, R.drawable.ic_safe_score_orange_smll,
                R.drawable.ic_safe_score_yellow_smll, R.drawable.ic_safe_score_blue_smll, R.drawable.ic_safe_score_green_smll)[it] },
            points.map { SafeRankingScoreResources.getRankResource(it).imageResourceId })
        // The eco scale uses the same boundaries: 20 is still D, 21 already C, and 100 gives A+.
        assertEquals(
            listOf(R.drawable.ic_eco_score_d, R.drawable.ic_eco_score_c, R.drawable.ic_eco_score_aplus),
            listOf(20, 21, 100).map { EcoRankingScoreResources.getRankResource(it).imageResourceId })
        // 61 opens the fourth eco band, whose text colour is commonLightBlue.
        assertEquals(R.color.commonLightBlue, EcoRankingScoreResources.getRankResource(61).textColorResource)
    }

    private fun filters(start: Long, end: Long) = Filters().apply { setDates(Date(start), Date(end), R.id.lastWeek, "Last week") }

    @Test
    fun responsesAreCachedByDatesGroupAndRequestForAnHour() {
        val cache = FilteredResponseCache()
        // The key combines the filter's start and end dates, its group and a request name. Here a
        // one-day range (86,400,000 ms) is stored under "dashboard".
        cache.putCache(FilteredResponseCache.Identifier(filters(0, 86_400_000), "dashboard"), "week")

        assertEquals("week", cache.getCachedResponse<String>(FilteredResponseCache.Identifier(filters(0, 86_400_000), "dashboard")))
        // Changing only the request name, the end date (two days), or the group id each misses the
        // stored entry.
        assertNull(cache.getCachedResponse<String>(FilteredResponseCache.Identifier(filters(0, 86_400_000), "ranking")))
        assertNull(cache.getCachedResponse<String>(FilteredResponseCache.Identifier(filters(0, 172_800_000), "dashboard")))
        assertNull(cache.getCachedResponse<String>(FilteredResponseCache.Identifier(filters(0, 86_400_000).apply { groupId = 7 }, "dashboard")))

        // An entry stamped one hour before now is already invalid, so its lifetime ends at the
        // hour mark.
        val hourOld = FilteredResponseCache.CachedResponse("x").apply { cachedDate = Date(System.currentTimeMillis() - 3_600_000) }
        assertFalse(hourOld.isValid())

        // clearCache drops every entry, so a key that hit before now misses.
        cache.clearCache()
        assertNull(cache.getCachedResponse<String>(FilteredResponseCache.Identifier(filters(0, 86_400_000), "dashboard")))
    }

    @Test
    fun serverDatesAreShownAsDayMonthYearHourMinute() {
        // Server timestamps arrive as yyyyMMddHHmmss. The display form is dd.MM.yyyy - HH:mm, with
        // the seconds dropped.
        assertEquals("05.03.2024 - 14:07", ArvUtils.convertServerStringToClientString("20240305140709"))
    }
}
