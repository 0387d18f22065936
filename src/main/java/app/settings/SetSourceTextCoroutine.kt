package app.settings

import kotlinx.coroutines.flow.collect

class SetSourceTextCoroutine(private val mainViewModel: SettingsViewModel) {
    /**
     * Collects the source and appends it to the body text.
     */
    suspend fun invokeSuspend(){
        val sourceText = "\n -------- \n Source:\n "
        mainViewModel.repository.postDocIdFlow.collect {
            // Each emission overwrites the whole value with the separator header followed by the
            // emitted item.
            mainViewModel.searchByBodyFlow.value = sourceText +  it
        }
    }
}
