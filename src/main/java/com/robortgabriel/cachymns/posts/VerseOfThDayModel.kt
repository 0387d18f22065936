package com.robortgabriel.cachymns.posts

/** The verse of the day; its body is HTML. */
data class VerseOfThDayModel(val body: String)
