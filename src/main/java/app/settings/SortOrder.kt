package app.settings

/** The order of the hymn list. */
enum class SortOrder { BY_NUMBER, BY_TITLE }
