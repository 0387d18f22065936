/*
 * Feeds the fragment's hymnList flow to a PageOneCollector and suspends while that flow is
 * collected.
 */
package app.brinetix

import com.robortgabriel.cachymns.brinetix.FragmentBrinetix

class PageOneLoader(
    private val brinetix: FragmentBrinetix,
    private val adapter: PageOneAdapter
) {
    suspend fun load() {
        brinetix.viewModel.hymnList.collect(PageOneCollector(brinetix, adapter))
    }
}
