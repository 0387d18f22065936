/*
 * Collects the fragment's hymnList flow into a PageThreeCollector, suspending for as long as
 * collection lasts.
 */
package app.brinetix

import com.robortgabriel.cachymns.brinetix.FragmentBrinetix

class PageThreeLoader(
    private val brinetix: FragmentBrinetix,
    private val adapter: PageThreeAdapter
) {
    suspend fun load() {
        brinetix.viewModel.hymnList.collect(PageThreeCollector(brinetix, adapter))
    }
}
