package app.localization2

/**
 * The Portuguese CATEGORY_TREE table (payment method category names, which the backend sends as
 * "CATEGORY_TREE:..." tags). The tree holds no table for it, so its texts resolve to their keys.
 */
object CategoryTreeStrings {
    val strings: Map<String, String> = emptyMap()
}
