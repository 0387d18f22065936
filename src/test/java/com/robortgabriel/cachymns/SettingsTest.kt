/*
 * Robolectric tests of the settings store. They cover defaults and stored values in the flows,
 * recovery from an unreadable store file, and remote config values reaching the store and the
 * verse flow. They also cover the sort order write and its effect on the list, and the source text
 * appended after a post id is stored.
 */
package com.robortgabriel.cachymns

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import app.brinetix.viewmodel.BrinetixViewModel
import app.settings.FirebaseSharedPref.PrefKeys
import app.settings.GetDarkThemeCatcher
import app.settings.PageLayout
import app.settings.SettingsViewModel
import app.settings.SortOrder
import app.settings.VerseAdsPref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun aStoredValueReachesItsFlowAndAnUnsetOneGivesTheDefault() = runBlocking {
        val pref = Robo.newPref()
        // A fresh store has no keys yet, so both flows give their defaults.
        assertEquals(PageLayout.pageOne, pref.pageLayoutFlow.first())
        assertEquals(pref.donateMessage, pref.donateFlow.first())
        Robo.store(pref, PrefKeys.pageLayoutKey, "pageThree")
        Robo.store(pref, PrefKeys.donateStringKey, "Give")
        assertEquals(PageLayout.pageThree, pref.pageLayoutFlow.first())
        assertEquals("Give", pref.donateFlow.first())
    }

    @Test
    fun aStoreThatFailsToReadGivesEmptyPreferencesAndOtherErrorsPropagate() = runBlocking {
        // Writes bytes that aren't a preferences file at the store's path before the store opens.
        File(Robo.app.filesDir, "datastore/app_settings.preferences_pb").apply { parentFile!!.mkdirs() }.writeText("not a store")
        val pref = Robo.newPref()
        // Reading the raw store fails while donateFlow still gives its default, so the flows
        // handle that read error themselves.
        assertThrows(CorruptionException::class.java) { runBlocking { pref.getDataStore(pref.appContext).data.first() } }
        assertEquals(pref.donateMessage, pref.donateFlow.first())
        val collector = FlowCollector<Preferences> {}
        assertThrows(IllegalStateException::class.java) {
            runBlocking { GetDarkThemeCatcher(null).invoke(collector, IllegalStateException()) }
        }
        // Ends the block with Unit, since runBlocking returns its last value and assertThrows
        // returns the exception.
        Unit
    }

    @Test
    fun remoteConfigValuesReachTheStoreAndTheVerseFlow() = runBlocking {
        val config = Robo.remoteConfig
        config.publish("verseBody", "The verse from the console")
        config.publish("adsColor", "#FF0000")
        val pref = Robo.newPref()
        // The config values are stored after the store is built, so the test waits up to 5 s for a
        // non-empty body.
        val verse = withTimeout(5000) { VerseAdsPref(pref).verseOfDayFlow.first { it.body.isNotEmpty() } }
        assertEquals("The verse from the console", verse.body)
        assertEquals("#FF0000", pref.getDataStore(pref.appContext).data.first()[VerseAdsPref.Keys.adsColorKey])
    }

    @Test
    fun settingTheSortOrderStoresItsNameAndReordersTheList() {
        // newPref runs inside also, so the store is reset before the view model asks the factory
        // for it.
        val settings = SettingsViewModel(Robo.app.also { Robo.newPref() })
        settings.setSortOrder(SortOrder.BY_TITLE)
        val data = settings.repository.getDataStore(Robo.app).data
        // The stored value is the enum constant's name.
        Robo.waitUntil { runBlocking { data.first()[PrefKeys.sortOrderKey] } == "BY_TITLE" }
        val titles = runBlocking { BrinetixViewModel(Robo.app).hymnList.first() }.map { it.title }
        assertEquals(titles.sorted(), titles)
        assertEquals("Abide with me", titles.first())
    }

    @Test
    fun aStoredPostDocIdIsAppendedToTheBodyAsItsSource() {
        val settings = SettingsViewModel(Robo.app.also { Robo.newPref() })
        settings.searchByBodyFlow.value = "Body"
        Robo.store(settings.repository, PrefKeys.postDocIdKey, "doc-7")
        // The source block is appended to the text already there once the post id is stored.
        Robo.waitUntil { settings.searchByBodyFlow.value.endsWith("\n -------- \n Source:\n doc-7") }
        assertTrue(settings.searchByBodyFlow.value.startsWith("Body\n -------- \n Source:\n "))
    }
}
