/*
 * Sends the exception's message as a DetailsEvent.Error to the repository's channel.
 */
package app.brinetix.repo

internal class SaveErrorCoroutine(
	private val repository: DetailsRepository,
	private val error: Exception,
) {

	suspend fun run() {
		repository.saveEvents.send(DetailsEvent.Error("Error: ${error.message}"))
	}

}
