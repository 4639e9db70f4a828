package app.localization

/**
 * The Spanish FORM_FIELDS table. The tree holds no FORM_FIELDS texts in any language, so these
 * lookups resolve to their keys.
 */
internal object SecondaryStringsFactory : () -> Map<String, String> {
    override fun invoke(): Map<String, String> = emptyMap()
}
