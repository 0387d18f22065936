/*
 * Reports a duplicate-hymn error through DetailsRepository's event channel.
 */
package app.brinetix.repo

internal class AlreadyExistCoroutine(
	private val repository: DetailsRepository,
) {

	suspend fun run() {
		repository.saveEvents.send(DetailsEvent.Error("Error: Hymn Already Exist"))
	}

}
