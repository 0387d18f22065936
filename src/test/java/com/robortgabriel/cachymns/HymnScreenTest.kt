/*
 * Robolectric tests of the hymn screen: opening a hymn from the list, skipping one with an empty
 * number, saving twice, and writing to a closed stream. They check the shown texts, the settings'
 * hymn numbers, the toasts and the analytics screen-view lines that the log captures.
 */
package com.robortgabriel.cachymns

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.brinetix.model.Hymn
import app.brinetix.repo.DetailsEvent
import app.brinetix.repo.DetailsRepository
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import com.robortgabriel.cachymns.brinetix.FragmentHymnDisplay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class HymnScreenTest {
    /**
     * Only screen_view lines under the FirebaseAnalytics tag count, so other analytics logs don't
     * change the counts.
     */
    private fun screenViews() = ShadowLog.getLogsForTag("FirebaseAnalytics").filter { it.msg.startsWith("screen_view") }

    /** Taps the list's second row and waits out the hymn screen's 3 s delay. */
    private fun openSecondHymn(): FragmentHymnDisplay {
        val activity = Robo.start()
        val list = (activity.supportFragmentManager.findFragmentById(R.id.container) as FragmentBrinetix).binding.hymnRecyclerView
        // Row 1 must be bound before it can be clicked, and the list fills asynchronously.
        Robo.waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Moving the looper's clock 3100 ms passes the 3 s delay with 100 ms to spare.
        Robo.advance(3100)
        val display = activity.supportFragmentManager.findFragmentById(R.id.container) as FragmentHymnDisplay
        Robo.waitUntil { display.view!!.findViewById<TextView>(R.id.hymnTitle).text.isNotEmpty() }
        return display
    }

    @Test
    fun tappingAHymnShowsItAndLogsTheScreenView() {
        val display = openSecondHymn()
        val view = display.view!!
        // In the test data, position 1 of the default number order holds hymn 2.
        assertEquals("2", display.sharedViewModel().lastHymnNum)
        assertEquals("Amazing grace", view.findViewById<TextView>(R.id.hymnTitle).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.hymnWords).text.startsWith("Amazing grace! how sweet the sound"))
        // single() fails unless exactly one screen view was logged.
        assertTrue(screenViews().single().msg.contains("screen_name=hymn: 2"))
    }

    @Test
    fun anEmptyNumberIsSkipped() {
        val activity = Robo.start()
        val list = activity.supportFragmentManager.findFragmentById(R.id.container) as FragmentBrinetix
        // Setting the tapped hymn directly skips the list, so an empty number reaches the hymn
        // screen.
        list.viewModel.currentHymn.value = Hymn("", "Nothing", "")
        activity.showHymn()
        Robo.advance(3100)
        val display = activity.supportFragmentManager.findFragmentById(R.id.container) as FragmentHymnDisplay
        assertEquals("", display.view!!.findViewById<TextView>(R.id.hymnTitle).text.toString())
        assertEquals("", display.sharedViewModel().currentHymnNum)
        assertTrue(screenViews().isEmpty())
    }

    @Test
    fun saveWritesTheFileThenReportsThatItExists() {
        val save = openSecondHymn().view!!.findViewById<View>(R.id.saveHymn)
        save.performClick()
        // Polled because the save reports back asynchronously through the events flow.
        Robo.waitUntil { ShadowToast.getTextOfLatestToast() == "Hymn saved" }
        assertTrue(File(Robo.app.filesDir, "hymn_2.txt").readText().startsWith("2. Amazing grace\n\nAmazing grace!"))
        // A second click finds hymn_2.txt and gets the already-exists message instead of a
        // rewrite.
        save.performClick()
        Robo.waitUntil { ShadowToast.getTextOfLatestToast() == "Error: Hymn Already Exist" }
    }

    @Test
    fun aWriteErrorReportsWriteFileError() {
        val details = DetailsRepository(Robo.app)
        // Writing to a stream that is already closed makes the write fail.
        val closed = FileOutputStream(File(Robo.app.filesDir, "closed.txt")).apply { close() }
        details.writeFile("words", closed)
        // Runs the tasks already due on the main looper before the event is read.
        Robo.advance(0)
        assertEquals(DetailsEvent.WriteFileError, runBlocking { details.events.first() })
    }
}
