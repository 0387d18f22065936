package app.brinetix

import com.robortgabriel.cachymns.brinetix.FragmentBrinetix

/**
 * RecyclerTwoSetup collects data from ViewModel
 */
internal class RecyclerTwoSetup(
    private val brinetix: FragmentBrinetix,
    private val adapter: HymnAdapter,
) {

    /**
     * Suspends for as long as brinetixFlow keeps emitting, passing each list to ListCollector.
     */
    suspend fun run() {
        brinetix.viewModel.brinetixFlow
            .collect(ListCollector(brinetix, adapter))
    }

}
