/*
 * Holds the prepaid card string map, which the loader computes on first read and then caches.
 */
package app.strings2

object PrepaidCardStrings {
    val cardStrings: Map<String, String> by lazy {
        PrepaidCardStringsLoader()
    }
}
