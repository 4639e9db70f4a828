/*
 * Makes preferences.SharedPreferencesContract reachable under the app.storage package name.
 */
package app.storage

typealias SharedPreferencesContract = preferences.SharedPreferencesContract
