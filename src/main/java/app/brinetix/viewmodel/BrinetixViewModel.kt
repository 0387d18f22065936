/*
 * Joins the repository's hymns with the stored sort order into one sorted list. It also holds the
 * tapped hymn and the loading phase for the activity's screens.
 */
package app.brinetix.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brinetix.model.Hymn
import app.brinetix.repo.HymnRepository
import app.brinetix.state.BrinetixUiState
import app.settings.FirebaseSharedPref
import app.settings.SortOrder
import app.settings.VerseAdsPref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** The hymn list's state, shared by the list and the hymn screen. */
class BrinetixViewModel(app: Application) : AndroidViewModel(app) {
    private val pref = FirebaseSharedPref.factory.getInstance(app)
    private val repository = HymnRepository(app, viewModelScope)
    private val state = MutableStateFlow(BrinetixUiState.Loading)
    /**
     * A read-only view of state; only setState changes it.
     */
    val uiState: StateFlow<BrinetixUiState> = state

    /** the hymns, in the stored sort order */
    val hymnList = combine(repository.stateFlow, pref.sortOrderFlow.distinctUntilChanged()) { hymns, order ->
        when (order) {
            // combine waits for both flows before its first list. A number that isn't an integer
            // becomes null and sorts first: for example, "10", "2", "x" gives "x", "2", "10".
            SortOrder.BY_NUMBER -> hymns.sortedBy { it.number.toIntOrNull() }
            // Plain string order is case-sensitive, so "Zion" comes before "abide".
            SortOrder.BY_TITLE -> hymns.sortedBy { it.title }
        }
    }
    val brinetixFlow = hymnList

    val verseOfDay = VerseAdsPref(pref)

    /** the hymn tapped in the list */
    val currentHymn = MutableLiveData<Hymn>()

    fun setState(state: BrinetixUiState) {
        this.state.value = state
    }
}
