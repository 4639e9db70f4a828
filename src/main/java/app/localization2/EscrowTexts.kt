package app.localization2

/**
 * Traducciones para 'agents' y 'escrows'
 */
object EscrowTexts {
    /**
     * TranslationTable must be usable as the initializer of lazy, returning the map exposed by
     * texts.
     */
    private val lazyTexts = lazy(TranslationTable)

    /**
     * Reading this triggers the lazy initializer on first use and returns the cached result
     * afterwards.
     */
    val texts: Map<String, String> get() = lazyTexts.value
}
