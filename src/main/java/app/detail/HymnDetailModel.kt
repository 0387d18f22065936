/*
 * Holds the hymn screen's hymn as a flow, which is null until loadHymnDisplay sets it.
 */
package app.detail

import app.brinetix.model.Hymn
import kotlinx.coroutines.flow.MutableStateFlow

/** The hymn that the hymn screen shows, once loaded. */
class HymnDetailModel {
    val hymn = MutableStateFlow<Hymn?>(null)
}

fun loadHymnDisplay(detail: HymnDetailModel, hymn: Hymn) {
    detail.hymn.value = hymn
}
