package app.language

/**
 * The languages the app's text comes in; [rawValue] is the ISO code kept in the settings and sent
 * to the backend.
 */
enum class Language(val rawValue: String) {
    EN("en"),
    ES("es"),
    PT("pt"),
}
