/*
 * Waits a fixed 1.5 seconds, then reveals the fragment's app bar and search button through
 * AppUtils.reveal.
 */
package app.brinetix

import app.AppUtils
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.delay

class HymnBarsRevealer(private val brinetix: FragmentBrinetix) {
    suspend fun reveal() {
        delay(1500L)
        AppUtils.reveal(brinetix.binding.appBar)
        AppUtils.reveal(brinetix.binding.searchFab)
    }
}
