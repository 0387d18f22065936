/*
 * The list screen. It builds its view holder and then starts four helper coroutines, each given
 * this fragment so it can reach the binding and both view models. They all run in the view's
 * lifecycle scope, so they stop when the view is destroyed, as when the hymn screen replaces it.
 */
package com.robortgabriel.cachymns.brinetix

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.brinetix.HymnBarsRevealer
import app.brinetix.HymnPagerSetup
import app.brinetix.LoadingVisibilityCoroutine
import app.brinetix.VerseOfDayCoroutine
import app.brinetix.viewmodel.BrinetixViewModel
import app.settings.SettingsViewModel
import com.robortgabriel.cachymns.R
import kotlinx.coroutines.launch

/** The hymn list screen, with the verse of the day. */
class FragmentBrinetix : Fragment(R.layout.fragment_brinetix) {
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    /**
     * Scoped to the activity, so the adapter and the hymn screen share this instance. The first
     * access needs the fragment to be attached.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity())[BrinetixViewModel::class.java] }

    fun sharedViewModel() = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before the launches so the coroutines can read it.
        binding = Binding(view)
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { HymnPagerSetup(this@FragmentBrinetix).setup() }
        scope.launch { LoadingVisibilityCoroutine(this@FragmentBrinetix).run() }
        scope.launch { VerseOfDayCoroutine(this@FragmentBrinetix).run() }
        scope.launch { HymnBarsRevealer(this@FragmentBrinetix).reveal() }
    }

    class Binding(root: View) {
        val appBar: TextView = root.findViewById(R.id.appBar)
        val searchFab: Button = root.findViewById(R.id.searchFab)
        val hymnRecyclerView: RecyclerView = root.findViewById(R.id.hymnRecyclerView)
        val loadingBrinetix: ProgressBar = root.findViewById(R.id.loadingBrinetix)
        val vod: TextView = root.findViewById(R.id.vod)
    }
}
