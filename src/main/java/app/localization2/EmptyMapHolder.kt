/*
 * Exposes a string map that EmptyMapLoader builds once, empty, on first read.
 */
package app.localization2

object EmptyMapHolder {
    val emptyMap: Map<String, String> by lazy(EmptyMapLoader)
}
