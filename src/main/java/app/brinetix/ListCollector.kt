/*
 * Pushes each emitted hymn list into the adapter, waits, then sets the fragment's view model state
 * to Loaded.
 */
package app.brinetix

import app.brinetix.model.Hymn
import app.brinetix.state.BrinetixUiState
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * ListCollector sets adapter
 */
internal class ListCollector(
    private val brinetix: FragmentBrinetix,
    private val adapter: HymnAdapter,
) : FlowCollector<List<Hymn>> {

    override suspend fun emit(value: List<Hymn>) {
        adapter.items.submit(value)
        // Loaded is set only after this 1500 ms pause, and collection of the next list waits for
        // it too.
        delay(1500)
        brinetix.viewModel.setState(BrinetixUiState.Loaded)
    }

}
