/*
 * The list screen's phase, held by BrinetixViewModel's state.
 */
package app.brinetix.state

enum class BrinetixUiState { Loading, Loaded }
