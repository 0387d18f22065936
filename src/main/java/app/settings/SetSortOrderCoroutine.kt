/*
 * Writes the chosen sort order into the repository's DataStore under the shared sort-order key,
 * storing the enum constant's name rather than its ordinal.
 */
package app.settings

import androidx.datastore.preferences.core.edit

class SetSortOrderCoroutine(private val mainViewModel: SettingsViewModel, private val sortOrder: SortOrder) {
    /**
     * Sort Order
     */
    suspend fun invokeSuspend(){
        val dataStore = mainViewModel.repository.getDataStore(mainViewModel.repository.appContext)
        val sortOrderName = sortOrder.name
        // The edit call applies this change as a single transaction.
        dataStore.edit { preferences ->
            preferences[SettingsRepository.SORT_ORDER_KEY] = sortOrderName
        }
    }
}
