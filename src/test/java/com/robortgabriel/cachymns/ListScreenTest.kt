/*
 * Robolectric tests of the list screen: the launcher's first fragment, the five-hymn list and its
 * loading indicator, relayout by stored page layout, the bars' timed reveal, and the link in the
 * verse of the day.
 */
package com.robortgabriel.cachymns

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.FirebaseSharedPref
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListScreenTest {
    private fun listScreen(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as FragmentBrinetix

    @Test
    fun launcherStartsTheListScreen() {
        assertTrue(Robo.start().supportFragmentManager.findFragmentById(R.id.container) is FragmentBrinetix)
    }

    @Test
    fun listShowsTheDataFileInOneColumnAndHidesLoading() {
        val binding = listScreen(Robo.start()).binding
        // Checked right after start, before the list loads and the indicator is hidden.
        assertEquals(View.VISIBLE, binding.loadingBrinetix.visibility)
        Robo.waitUntil { binding.hymnRecyclerView.adapter?.itemCount == 5 }
        // GridLayoutManager extends LinearLayoutManager, so the single-column default shows as
        // linear and not a grid.
        assertTrue(binding.hymnRecyclerView.layoutManager !is GridLayoutManager)
        assertTrue(binding.hymnRecyclerView.layoutManager is LinearLayoutManager)
        assertTrue(Robo.texts(binding.hymnRecyclerView).containsAll(listOf("2", "Amazing grace")))
        // After 2100 ms more of looper time, the indicator must be GONE, not just INVISIBLE.
        Robo.advance(2100)
        assertEquals(View.GONE, binding.loadingBrinetix.visibility)
    }

    @Test
    fun storedPageLayoutRelaysTheList() {
        val binding = listScreen(Robo.start()).binding
        val pref = FirebaseSharedPref.instance
        for ((page, columns) in listOf("pageTwo" to 2, "pageThree" to 3)) {
            // Each stored name maps to a grid width: pageTwo gives 2 columns and pageThree gives
            // 3.
            Robo.store(pref, FirebaseSharedPref.PrefKeys.pageLayoutKey, page)
            Robo.waitUntil { (binding.hymnRecyclerView.layoutManager as? GridLayoutManager)?.spanCount == columns }
            // The relayout may rebind the list, so the test also waits for all five rows again.
            Robo.waitUntil { binding.hymnRecyclerView.adapter?.itemCount == 5 }
        }
    }

    @Test
    fun barsAppearOnlyAfterOneAndAHalfSeconds() {
        // starting runs the looper's clock 570 ms past the view's creation: 1370 ms, then 2070 ms
        val binding = listScreen(Robo.start()).binding
        // The clock is at 1370 ms, still short of 1.5 s, so both bars stay INVISIBLE.
        Robo.advance(800)
        assertEquals(View.INVISIBLE, binding.appBar.visibility)
        assertEquals(View.INVISIBLE, binding.searchFab.visibility)
        // The clock is at 2070 ms, past 1.5 s, so both bars are VISIBLE.
        Robo.advance(700)
        assertEquals(View.VISIBLE, binding.appBar.visibility)
        assertEquals(View.VISIBLE, binding.searchFab.visibility)
    }

    @Test
    fun verseOfTheDayShowsWithATappableLink() {
        Robo.remoteConfig.publish("verseBody", "Verse<br> <a href='https://example.org/v'>read</a>")
        val vod = listScreen(Robo.start()).binding.vod
        Robo.waitUntil { vod.text.toString() == "Verse read" }
        // Exactly one URLSpan shows that the anchor became a link, and LinkMovementMethod makes it
        // respond to taps.
        assertEquals(1, (vod.text as Spanned).getSpans(0, vod.text.length, URLSpan::class.java).size)
        assertTrue(vod.movementMethod is LinkMovementMethod)
    }
}
