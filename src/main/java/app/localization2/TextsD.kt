package app.localization2

/**
 * The Portuguese FORM_FIELDS table. The tree holds no FORM_FIELDS texts in any language, so these
 * lookups resolve to their keys.
 */
object TextsD {
    val texts: Map<String, String> = emptyMap()
}
