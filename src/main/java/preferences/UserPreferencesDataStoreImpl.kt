/*
 * Gives app.prefs.SharedPreferencesStore a second name for code in this package.
 */
package preferences

typealias UserPreferencesDataStoreImpl = app.prefs.SharedPreferencesStore
