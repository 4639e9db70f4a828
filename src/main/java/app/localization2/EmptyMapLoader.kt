/*
 * Supplies an empty string map as the initializer function for EmptyMapHolder's lazy property.
 */
package app.localization2

object EmptyMapLoader : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = emptyMap()
}
