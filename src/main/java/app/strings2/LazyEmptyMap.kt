/*
 * Supplies one shared empty string map, created lazily on first read.
 */
package app.strings2

class LazyEmptyMap {
    companion object {
        val emptyMap: Map<String, String> by lazy {
            emptyMap()
        }
    }
}
