/*
 * Supplies a Portuguese map taken from PortugueseStrings, created on first access.
 */
package app.localization2

object FallbackMessages {
    val messages: Map<String, String> by lazy { PortugueseStrings() }
}
