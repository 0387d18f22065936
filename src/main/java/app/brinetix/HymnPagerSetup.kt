/*
 * Lays out the hymn list for whichever page the shared view model selects. Each page name pairs a
 * fresh adapter with a layout manager (a single-column list, a two-column grid or a three-column
 * grid) and installs both on the same RecyclerView. It then hands the adapter to a loader that
 * fills it. Because selection is collected with collectLatest, setup stays suspended while the
 * selection flow is live.
 */
package app.brinetix

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.flow.collectLatest

class HymnPagerSetup(private val brinetix: FragmentBrinetix) {
    suspend fun setup() {
        // Each page name rebuilds the adapter and layout manager; an unknown name leaves the list
        // as it is. The shown page's loader runs until the next name cancels it.
        brinetix.sharedViewModel().pageSelection.collectLatest { pageName ->
            when (pageName) {
                "pageOne" -> {
                    // A new adapter per selection, so the previous page's items are not carried
                    // over.
                    val adapter = PageOneAdapter(brinetix)
                    val manager = LinearLayoutManager(brinetix.activity)
                    brinetix.binding.hymnRecyclerView.apply {
                        layoutManager = manager
                        this.adapter = adapter
                        // Tells RecyclerView that content changes don't change its own size,
                        // letting it skip a full relayout.
                        setHasFixedSize(true)
                    }
                    PageOneLoader(brinetix, adapter).load()
                }
                "pageTwo" -> {
                    val adapter = HymnAdapter(brinetix)
                    // Builds the grid from the fragment context's application context, unlike page
                    // one, which uses the activity.
                    val manager = GridLayoutManager(brinetix.context?.applicationContext, 2)
                    brinetix.binding.hymnRecyclerView.apply {
                        layoutManager = manager
                        this.adapter = adapter
                        setHasFixedSize(true)
                    }
                    RecyclerTwoSetup(brinetix, adapter).run()
                }
                "pageThree" -> {
                    val adapter = PageThreeAdapter(brinetix)
                    val manager = GridLayoutManager(brinetix.context?.applicationContext, 3)
                    brinetix.binding.hymnRecyclerView.apply {
                        layoutManager = manager
                        this.adapter = adapter
                        setHasFixedSize(true)
                    }
                    PageThreeLoader(brinetix, adapter).load()
                }
            }
        }
    }
}
