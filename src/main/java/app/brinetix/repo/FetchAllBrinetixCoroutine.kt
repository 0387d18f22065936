/*
 * Loads all hymns from the local source into the repository's state flow, then copies every state
 * value into the hymn list and title fields.
 */
package app.brinetix.repo

import kotlinx.coroutines.flow.collect

/**
 * FetchAllBrinetixCoroutine fetches all brinetix and updates the repository state
 */
internal class FetchAllBrinetixCoroutine(
	private val repository: HymnRepository
) {

	suspend fun run() {
		repository.stateFlow.value = repository.localSource.fetchAll()

		// Never returns on its own; clear then addAll makes each value replace hymnList's contents
		// entirely.
		repository.stateFlow.collect { list ->
			repository.hymnList.clear()
			repository.hymnList.addAll(list)
			repository.title.set("Christ Apostolic Brinetix")
			repository.subtitle.value = "MHB"
			repository.bookTitle.set("MHB")
		}
	}

}
