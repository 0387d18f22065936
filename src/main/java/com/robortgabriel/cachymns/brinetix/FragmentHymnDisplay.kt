/*
 * Shows the hymn that arrives through its detail model and reports the outcome of saving it. Three
 * coroutines share the view's lifecycle: a collector given this fragment, a loop that renders each
 * non-null hymn and rewires the save button, and a loop that turns each save event into a toast.
 * Saving picks a file name from the hymn's number and hands the text and stream to the details
 * repository.
 */
package com.robortgabriel.cachymns.brinetix

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.brinetix.HymnDisplayCollector
import app.brinetix.model.Hymn
import app.brinetix.repo.AlreadyExistCoroutine
import app.brinetix.repo.DetailsEvent
import app.brinetix.repo.DetailsRepository
import app.brinetix.repo.SaveErrorCoroutine
import app.brinetix.viewmodel.BrinetixViewModel
import app.detail.HymnDetailModel
import app.settings.SettingsViewModel
import com.robortgabriel.cachymns.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** A hymn's screen: its number, title and words, and a button that saves it to a file. */
class FragmentHymnDisplay : Fragment(R.layout.fragment_hymn_display) {
    val viewModel by lazy { ViewModelProvider(requireActivity())[BrinetixViewModel::class.java] }

    fun sharedViewModel() = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]

    /**
     * The render loop reads this model once when it starts. Later hymns must therefore arrive
     * through its hymn flow; a new model set here afterwards isn't watched.
     */
    val brinetixState = MutableStateFlow(HymnDetailModel())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val details = DetailsRepository(requireContext())
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { HymnDisplayCollector(this@FragmentHymnDisplay).collectBrinetix() }
        scope.launch {
            brinetixState.value.hymn.filterNotNull().collect { hymn ->
                view.findViewById<TextView>(R.id.hymnNumber).text = hymn.number
                view.findViewById<TextView>(R.id.hymnTitle).text = hymn.title
                view.findViewById<TextView>(R.id.hymnWords).text = hymn.words
                // Rebinding on every emission keeps the button saving the hymn that is now shown.
                view.findViewById<Button>(R.id.saveHymn).setOnClickListener { scope.launch { save(details, hymn) } }
                // Marks the shared settings as loaded once the texts are filled in.
                sharedViewModel().hasLoaded.value = true
            }
        }
        scope.launch {
            details.events.collect { event ->
                val message = when (event) {
                    is DetailsEvent.Error -> event.message
                    DetailsEvent.WriteFileSuccess -> getString(R.string.hymn_saved)
                    DetailsEvent.WriteFileError -> getString(R.string.hymn_not_saved)
                }
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Saves the hymn as a text file in the app's files folder, unless one is there already. */
    private suspend fun save(details: DetailsRepository, hymn: Hymn) {
        // The file is named by number only: hymn 2 goes to hymn_2.txt, and an empty number gives
        // hymn_.txt.
        val file = File(requireContext().filesDir, "hymn_${hymn.number}.txt")
        // An existing file is never overwritten; the already-exists path reports instead.
        if (file.exists()) return AlreadyExistCoroutine(details).run()
        val stream = try {
            FileOutputStream(file)
        } catch (e: IOException) {
            return SaveErrorCoroutine(details, e).run()
        }
        // Hymn 2, titled Amazing grace, is written as "2. Amazing grace", a blank line, its words
        // and a final newline.
        details.writeFile("${hymn.number}. ${hymn.title}\n\n${hymn.words}\n", stream)
    }
}
