package app.settings

import androidx.datastore.preferences.core.edit
import com.robortgabriel.cachymns.posts.VerseOfThDayModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import x.m.b.h.d
import kotlin.coroutines.coroutineContext

/** The verse of the day and the ads settings, kept in the store of FirebaseSharedPref. */
class VerseAdsPref(private val pref: FirebaseSharedPref) {

    object Keys {
        @JvmField val adsColorKey = d.a<String>("adsColor")
        @JvmField val adsSizeKey = d.a<String>("adsSize")
        @JvmField val adsTextKey = d.a<String>("adsText")
        @JvmField val onOffKey = d.a<String>("onOff")
        @JvmField val verseBodyKey = d.a<String>("verseBody")
        @JvmField val verseColorKey = d.a<String>("verseColor")
        @JvmField val verseLinkKey = d.a<String>("verseLink")
        @JvmField val verseShareableKey = d.a<String>("verseShareable")
        @JvmField val verseSizeKey = d.a<String>("verseSize")
        @JvmField val verseTitleKey = d.a<String>("verseTitle")
    }

    private val dataStore get() = pref.getDataStore(pref.appContext)

    val verseOfDayFlow: Flow<VerseOfThDayModel> = dataStore.data
        .catch(VerseOfTheDayCatcher(null))
        .map { VerseOfThDayModel(it[Keys.verseBodyKey.key] ?: "") }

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
    private suspend fun edit(setter: a0.p.j.a.h) {
        val context = coroutineContext
        val completion = object : a0.p.d<Unit> {
            override val context = context
            override fun resumeWith(result: Result<Unit>) = Unit
        }
        dataStore.edit { setter.k(x.m.b.h.a(it), completion) }
    }
}
