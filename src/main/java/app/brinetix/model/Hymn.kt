/*
 * The number is kept as text, and the list's number sort parses it.
 */
package app.brinetix.model

data class Hymn(val number: String, val title: String, val words: String)
