package app.strings2

/**
 * The English CATEGORY_TREE namespace (payment method category names, which the backend sends as
 * "CATEGORY_TREE:..." tags). The tree holds no table for it, so its texts resolve to their keys.
 */
object CategoryTreeStrings {
    fun getCategoryTree(): Map<String, String> = emptyMap()
}
