/*
 * The outcomes of saving a hymn, each shown as a toast by the hymn screen.
 */
package app.brinetix.repo

sealed class DetailsEvent {
    data class Error(val message: String) : DetailsEvent()
    object WriteFileSuccess : DetailsEvent()
    object WriteFileError : DetailsEvent()
}
