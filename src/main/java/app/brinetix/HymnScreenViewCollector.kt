/*
 * Handles each hymn emitted for the display screen. It stores the hymn's number in the shared view
 * model and refreshes or resets when that number differs from the last one. After a pause, it
 * starts loading the display on an IO coroutine and logs a screen-view analytics event.
 */
package app.brinetix

import android.os.Bundle
import app.detail.HymnDetailModel
import app.detail.loadHymnDisplay
import app.brinetix.model.Hymn
import com.google.firebase.analytics.FirebaseAnalytics
import com.robortgabriel.cachymns.brinetix.FragmentHymnDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class HymnScreenViewCollector(
    private val display: FragmentHymnDisplay
) : FlowCollector<Hymn> {
    override suspend fun emit(hymn: Hymn) {
        // An empty number is skipped outright, so it changes no state and logs no view.
        if (hymn.number == "") return
        val viewModel = display.sharedViewModel()
        // "-1" keeps the current hymn number
        if (hymn.number != "-1") viewModel.currentHymnNum = hymn.number
        // Refresh runs only once hasLoaded is true, and reset follows on any change; with last
        // "12" and current "15" after loading, both run.
        if (viewModel.currentHymnNum != viewModel.lastHymnNum && viewModel.hasLoaded.value!!) {
            viewModel.refreshHymn()
        }
        if (viewModel.currentHymnNum != viewModel.lastHymnNum) viewModel.resetHymn()
        delay(3000L)
        // Throws unless brinetixState holds a HymnDetailModel.
        val detail = display.brinetixState.value as HymnDetailModel
        CoroutineScope(Dispatchers.IO).launch { loadHymnDisplay(detail, hymn) }
        val app = display.activity?.applicationContext ?: return
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "hymn: ${hymn.number}")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "HymnDisplay")
        }
        FirebaseAnalytics.getInstance(app)
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
