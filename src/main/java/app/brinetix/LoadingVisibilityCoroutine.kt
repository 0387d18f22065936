/*
 * Shows the fragment's loading view only while the UI state is Loading and hides it for every
 * other state.
 */
package app.brinetix

import android.view.View
import app.animateVisibility
import app.brinetix.state.BrinetixUiState
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import kotlinx.coroutines.flow.collect

internal class LoadingVisibilityCoroutine(
    private val brinetix: FragmentBrinetix,
) {

    suspend fun run() {
        // Suspends as long as uiState emits, re-animating on each value.
        brinetix.viewModel.uiState.collect {
            brinetix.binding.loadingBrinetix.animateVisibility(if (it == BrinetixUiState.Loading) View.VISIBLE else View.GONE, rate = 500)
        }
    }

}
