/*
 * Makes preferences.SharedPreferencesContract reachable from the app.prefs package.
 */
package app.prefs

typealias SharedPreferencesContract = preferences.SharedPreferencesContract
