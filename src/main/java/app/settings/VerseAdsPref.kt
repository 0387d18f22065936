/*
 * Reads the verse of the day from the settings store and writes the verse and ads values into it.
 * Every setter runs one store edit that applies the given continuation object as the edit's
 * transform. The flow re-reads the verse body each time the store changes.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.robortgabriel.cachymns.posts.VerseOfThDayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** The verse of the day and the ads settings, kept in the store of FirebaseSharedPref. */
class VerseAdsPref(private val pref: FirebaseSharedPref) {

    object Keys {
        @JvmField val adsColorKey = stringPreferencesKey("adsColor")
        @JvmField val adsSizeKey = stringPreferencesKey("adsSize")
        @JvmField val adsTextKey = stringPreferencesKey("adsText")
        @JvmField val onOffKey = stringPreferencesKey("onOff")
        @JvmField val verseBodyKey = stringPreferencesKey("verseBody")
        @JvmField val verseColorKey = stringPreferencesKey("verseColor")
        @JvmField val verseLinkKey = stringPreferencesKey("verseLink")
        @JvmField val verseShareableKey = stringPreferencesKey("verseShareable")
        @JvmField val verseSizeKey = stringPreferencesKey("verseSize")
        @JvmField val verseTitleKey = stringPreferencesKey("verseTitle")
    }

    /**
     * A getter, so each use asks pref for the store again. verseOfDayFlow uses it once, when the
     * object is built.
     */
    private val dataStore get() = pref.getDataStore(pref.appContext)

    /**
     * Only the body key is read; the other verse keys are written but are not part of this model.
     */
    val verseOfDayFlow: Flow<VerseOfThDayModel> = dataStore.data
        .catch(VerseOfTheDayCatcher(null))
        .map { VerseOfThDayModel(it[Keys.verseBodyKey] ?: "") }

    suspend fun setAdsColor(value: String) = edit(SetAdsColorContinuation(value, null))
    suspend fun setAdsSize(value: String) = edit(SetAdsSizeContinuation(value, null))
    suspend fun setAdsText(value: String) = edit(SetAdsTextContinuation(value, null))
    suspend fun setOnOff(value: String) = edit(SetOnOffContinuation(value, null))
    suspend fun setVerseBody(value: String) = edit(SetVerseBodyContinuation(value, null))
    suspend fun setVerseColor(value: String) = edit(SetVerseColorContinuation(value, null))
    suspend fun setVerseLink(value: String) = edit(SetVerseLinkContinuation(value, null))
    suspend fun setVerseShareable(value: String) = edit(SetVerseShareableContinuation(value, null))
    suspend fun setVerseSize(value: String) = edit(SetVerseSizeContinuation(value, null))
    suspend fun setVerseTitle(value: String) = edit(SetVerseTitleContinuation(value, null))

    /** Runs the setter's lambda on the preferences of an edit of the store. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(setter: Any) {
        // DataStore.edit applies the transform in one atomic write and returns once it is stored.
        // An exception from the transform leaves the store unchanged.
        dataStore.edit(setter as suspend (MutablePreferences) -> Unit)
    }
}
