package app.settings

/** The list's layouts; each name is a page that HymnPagerSetup knows. */
enum class PageLayout { pageOne, pageTwo, pageThree }
