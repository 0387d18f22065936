/*
 * Turns the display's currentHymn LiveData into a flow and feeds every emitted hymn to a
 * HymnScreenViewCollector.
 */
package app.brinetix

import androidx.lifecycle.asFlow
import com.robortgabriel.cachymns.brinetix.FragmentHymnDisplay

class HymnDisplayCollector(private val display: FragmentHymnDisplay) {
    suspend fun collectBrinetix() {
        display.viewModel.currentHymn
            .asFlow()
            .collect(HymnScreenViewCollector(display))
    }
}
