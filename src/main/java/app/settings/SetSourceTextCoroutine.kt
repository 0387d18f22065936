package app.settings

import kotlinx.coroutines.flow.collect

class SetSourceTextCoroutine(private val mainViewModel: SettingsViewModel) {
    /**
     * Collects the source and appends it to the body text.
     */
    suspend fun invokeSuspend(){
        val sourceText = "\n -------- \n Source:\n "
        mainViewModel.repository.postDocIdFlow.collect {
            // Each emission appends the separator header and the emitted item to the body.
            mainViewModel.searchByBodyFlow.value += sourceText +  it
        }
    }
}
