/*
 * Hands each emitted hymn list to the page-one adapter, then after a 1.5-second pause marks the
 * fragment's UI state as Loaded; each emission repeats both steps.
 */
package app.brinetix

import app.brinetix.model.Hymn
import app.brinetix.state.BrinetixUiState
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PageOneCollector(
    private val brinetix: FragmentBrinetix,
    private val adapter: PageOneAdapter
) : FlowCollector<List<Hymn>> {
    override suspend fun emit(list: List<Hymn>) {
        adapter.submitList(list)
        delay(1500L)
        brinetix.viewModel.setState(BrinetixUiState.Loaded)
    }
}
