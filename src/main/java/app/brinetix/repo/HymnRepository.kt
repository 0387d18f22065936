/*
 * Holds the hymn data that a fetch coroutine fills in. The fetch starts as soon as a repository is
 * built and is cancelled with the given scope. stateFlow starts as an empty list, so readers see
 * no hymns until one is set.
 */
package app.brinetix.repo

import android.content.Context
import app.brinetix.model.Hymn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/** The hymns of the book, loaded from the local data once the scope starts the fetch. */
class HymnRepository(context: Context, scope: CoroutineScope) {
    val localSource = LocalHymnSource(context)
    val stateFlow = MutableStateFlow<List<Hymn>>(emptyList())
    val hymnList = mutableListOf<Hymn>()
    val title = AtomicReference("")
    val subtitle = MutableStateFlow("")
    val bookTitle = AtomicReference("")

    init {
        // The coroutine gets the whole repository, so it can reach every field here.
        scope.launch { FetchAllBrinetixCoroutine(this@HymnRepository).run() }
    }
}
