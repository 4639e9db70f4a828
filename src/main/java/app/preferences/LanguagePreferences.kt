/*
 * Language and timezone pair where, unlike AccountPreferences, both are required.
 */
package app.preferences

data class LanguagePreferences(
    val language: String,
    val timezone: String,
)
