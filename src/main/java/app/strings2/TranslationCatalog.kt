package app.strings2

object TranslationCatalog {
    /**
     * Built once, on the first read, by calling TranslationTable under lazy's default synchronized
     * mode; later reads reuse that map.
     */
    val translations: Map<String, String> by lazy(TranslationTable)
}
