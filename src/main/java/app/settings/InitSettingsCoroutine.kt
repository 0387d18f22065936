/*
 * Runs as a suspend function that takes a scope. It refreshes the remote config and copies ten of
 * its strings into the verse and ads settings under the same key names.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings store's start-up work: fetches and activates the remote config and, when new values
 * came, stores its verse and ads values.
 */
class InitSettingsCoroutine(private val pref: FirebaseSharedPref, continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = pref.remoteConfig
        // When fetchAndActivate returns false, nothing is written and the stored settings stay as
        // they are.
        if (!config.fetchAndActivate()) return
        val verseAds = VerseAdsPref(pref)
        // Each setter is its own store edit, so a failure part way through leaves the earlier
        // values written.
        verseAds.setAdsColor(config.getString("adsColor"))
        verseAds.setAdsSize(config.getString("adsSize"))
        verseAds.setAdsText(config.getString("adsText"))
        verseAds.setOnOff(config.getString("onOff"))
        verseAds.setVerseBody(config.getString("verseBody"))
        verseAds.setVerseColor(config.getString("verseColor"))
        verseAds.setVerseLink(config.getString("verseLink"))
        verseAds.setVerseShareable(config.getString("verseShareable"))
        verseAds.setVerseSize(config.getString("verseSize"))
        verseAds.setVerseTitle(config.getString("verseTitle"))
    }
}
