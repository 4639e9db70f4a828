/*
 * Exposes a string map produced once, on first read, by calling P2pStringMap.
 */
package app.strings2

object MiscStrings {
    val miscStrings: Map<String, String> by lazy(P2pStringMap)
}
