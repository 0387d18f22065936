package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.settings.FirebaseSharedPref.PrefKeys
import b0.a.h2.c
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The flows of FirebaseSharedPref: each emits the stored value of its setting, or a default.

class SearchByNumberFlow(data: Flow<Preferences>) : c<Boolean>(data.map { it[PrefKeys.searchByTitleKey.key] ?: false })

class SearchByBodyFlow(data: Flow<Preferences>) : c<Boolean>(data.map { it[PrefKeys.searchByBodyKey.key] ?: false })

class SearchByTitleFlow(data: Flow<Preferences>) : c<Boolean>(data.map { it[booleanPreferencesKey("searchByNumber")] ?: false })

class PostDocIdFlow(data: Flow<Preferences>) : c<String>(data.map { it[PrefKeys.donateStringKey.key] ?: "" })

class DailyReflectionFlow(data: Flow<Preferences>) :
    c<PageLayout>(data.map { it[PrefKeys.pageLayoutKey.key]?.let(PageLayout::valueOf) ?: PageLayout.pageOne })

class ImportantPostFlow(data: Flow<Preferences>) :
    c<SortOrder>(data.map { it[PrefKeys.sortOrderKey.key]?.let(SortOrder::valueOf) ?: SortOrder.BY_NUMBER })

class TextSizeFlow(data: Flow<Preferences>) : c<Int>(data.map { it[PrefKeys.detailsTextSizeKey.key] ?: 18 })

class DarkThemeFlow(data: Flow<Preferences>) : c<Boolean>(data.map { it[PrefKeys.darkThemeKey.key] ?: false })

class LightThemeFlow(data: Flow<Preferences>) : c<Boolean>(data.map { it[PrefKeys.lightThemeKey.key] ?: false })

class DarkModeFlow(data: Flow<Preferences>) : c<Boolean>(data.map { it[PrefKeys.darkThemeKey.key] ?: false })

class SystemThemeFlow(data: Flow<Preferences>) : c<Boolean>(data.map { it[PrefKeys.systemThemeKey.key] ?: false })

class DonateFlow(data: Flow<Preferences>, pref: FirebaseSharedPref) :
    c<String>(data.map { it[PrefKeys.donateStringKey.key] ?: pref.donateMessage })

class SelectThemeFlow(data: Flow<Preferences>) : c<String>(data.map { it[PrefKeys.postDocIdKey.key] ?: "" })
