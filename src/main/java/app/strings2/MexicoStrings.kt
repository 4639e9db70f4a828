/*
 * Exposes Mexico strings through a property built by mexicoStringsMap on first access.
 */
package app.strings2

object MexicoStrings {
    val mexicoStrings by lazy { mexicoStringsMap() }
}
