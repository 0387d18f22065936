/*
 * Gives the sort order's store key a second name under this object.
 */
package app.settings

object SettingsRepository {
    val SORT_ORDER_KEY = FirebaseSharedPref.PrefKeys.sortOrderKey
}
