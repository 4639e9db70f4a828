package tags

import messages.MessageCategory

/**
 * A translation tag is one string "NAMESPACE:KEY" (as the backend sends them, e.g.
 * "CATEGORY_TREE:TORRERIX_CRYPTO_USDC"). A tag without a known namespace has a null namespace and
 * the whole tag as its key.
 */
object TranslationTag {
    private const val SEPARATOR = ':'

    fun namespaceOf(translationTag: String): MessageCategory? {
        val name = translationTag.substringBefore(SEPARATOR, missingDelimiterValue = "")
        return MessageCategory.entries.firstOrNull { it.name == name }
    }

    fun keyOf(translationTag: String): String =
        if (namespaceOf(translationTag) == null) translationTag
        else translationTag.substringAfter(SEPARATOR)
}
