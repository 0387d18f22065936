/*
 * An activity-wide settings holder. It reads the page layout from the store, writes the sort order
 * through a coroutine, and tracks which hymn is asked for and whether it has shown.
 */
package app.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The settings, shared by the screens of the activity, with the hymn screen's numbers. */
class SettingsViewModel(app: Application) : AndroidViewModel(app) {
    val repository: FirebaseSharedPref = FirebaseSharedPref.factory.getInstance(app)

    /** the search text with the source of the post */
    val searchByBodyFlow = MutableStateFlow("")

    /** the name of the stored page layout */
    val pageSelection = repository.pageLayoutFlow.map { it.name }.distinctUntilChanged()

    /** the hymn asked for, and the one shown last */
    var currentHymnNum = ""
    var lastHymnNum = ""

    /** whether the shown hymn has loaded */
    val hasLoaded = MutableLiveData(false)

    init {
        // Starts with the view model and runs until viewModelScope is cleared.
        viewModelScope.launch { SetSourceTextCoroutine(this@SettingsViewModel).invokeSuspend() }
    }

    /**
     * Returns the launched Job. The write finishes later, so readers of the store see the new
     * order only after it completes.
     */
    fun setSortOrder(sortOrder: SortOrder) = viewModelScope.launch {
        SetSortOrderCoroutine(this@SettingsViewModel, sortOrder).invokeSuspend()
    }

    /** The shown hymn is stale until the asked one loads. */
    fun refreshHymn() {
        hasLoaded.value = false
    }

    /** The asked hymn becomes the last one shown. */
    fun resetHymn() {
        // Copies the number, so later changes to currentHymnNum don't change lastHymnNum until the
        // next call.
        lastHymnNum = currentHymnNum
    }
}
