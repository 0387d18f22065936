/*
 * Each class is a Flow that maps every snapshot of the settings store to one setting, giving a
 * default when its key is unset. Any write to the store makes every one of these flows emit again,
 * even when its own value is unchanged. Collectors that care about changes therefore add
 * distinctUntilChanged.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.settings.FirebaseSharedPref.PrefKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

// The flows of FirebaseSharedPref: each emits the stored value of its setting, or a default.

/** Flow.catch for FirebaseSharedPref.java, where catch can't be named. */
fun <T> catching(flow: Flow<T>, catcher: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(catcher)

class SearchByTitleFlow(data: Flow<Preferences>) : Flow<Boolean> by (data.map { it[PrefKeys.searchByTitleKey] ?: false })

class SearchByBodyFlow(data: Flow<Preferences>) : Flow<Boolean> by (data.map { it[PrefKeys.searchByBodyKey] ?: false })

/**
 * Unlike its neighbours, this key is built here by name rather than taken from PrefKeys.
 */
class SearchByNumberFlow(data: Flow<Preferences>) : Flow<Boolean> by (data.map { it[booleanPreferencesKey("searchByNumber")] ?: false })

class DonateStringFlow(data: Flow<Preferences>) : Flow<String> by (data.map { it[PrefKeys.donateStringKey] ?: "" })

/**
 * valueOf turns a stored name back into the enum. A name that no constant has, such as "pageFour",
 * makes it throw IllegalArgumentException.
 */
class PageLayoutFlow(data: Flow<Preferences>) :
    Flow<PageLayout> by (data.map { it[PrefKeys.pageLayoutKey]?.let(PageLayout::valueOf) ?: PageLayout.pageOne })

class SortOrderFlow(data: Flow<Preferences>) :
    Flow<SortOrder> by (data.map { it[PrefKeys.sortOrderKey]?.let(SortOrder::valueOf) ?: SortOrder.BY_NUMBER })

class DetailsTextSizeFlow(data: Flow<Preferences>) : Flow<Int> by (data.map { it[PrefKeys.detailsTextSizeKey] ?: 18 })

class DarkThemeFlow(data: Flow<Preferences>) : Flow<Boolean> by (data.map { it[PrefKeys.darkThemeKey] ?: false })

class LightThemeFlow(data: Flow<Preferences>) : Flow<Boolean> by (data.map { it[PrefKeys.lightThemeKey] ?: false })

class DarkModeFlow(data: Flow<Preferences>) : Flow<Boolean> by (data.map { it[PrefKeys.darkThemeKey] ?: false })

class SystemThemeFlow(data: Flow<Preferences>) : Flow<Boolean> by (data.map { it[PrefKeys.systemThemeKey] ?: false })

/**
 * The default is read from pref on each emission, so a changed donateMessage shows on the next
 * store change.
 */
class DonateFlow(data: Flow<Preferences>, pref: FirebaseSharedPref) :
    Flow<String> by (data.map { it[PrefKeys.donateStringKey] ?: pref.donateMessage })

class PostDocIdFlow(data: Flow<Preferences>) : Flow<String> by (data.map { it[PrefKeys.postDocIdKey] ?: "" })
