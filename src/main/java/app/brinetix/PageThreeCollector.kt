/*
 * Submits each emitted hymn list to the page-three adapter, waits 1.5 seconds, then sets the
 * fragment's UI state to Loaded; each later list repeats this.
 */
package app.brinetix

import app.brinetix.model.Hymn
import app.brinetix.state.BrinetixUiState
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PageThreeCollector(
    private val brinetix: FragmentBrinetix,
    private val adapter: PageThreeAdapter
) : FlowCollector<List<Hymn>> {
    override suspend fun emit(list: List<Hymn>) {
        adapter.submitList(list)
        delay(1500L)
        brinetix.viewModel.setState(BrinetixUiState.Loaded)
    }
}
