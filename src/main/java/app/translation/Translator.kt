package app.translation

import app.locale.Language
import app.locale.LanguageSelector
import app.strings.BundleRegistry
import app.strings.StringCatalog
import app.strings.Translations
import localization.LocalizableString
import localization.MessageArg

class Translator(
    private val store: LanguageSelector
) {
    val language: Language get() = store.language

    fun language(): Language = language

    /** The chosen language; its rawValue is the locale's language code. */
    val locale: Language get() = language

    /**
     * Resolved on every access, so a language change applies to the next translate call without
     * rebuilding the translator.
     */
    private val currentTranslations: Map<String, Lazy<Map<*, *>>>
        get() = when (language) {
            Language.EN -> BundleRegistry.getBundles()
            Language.ES -> Translations.getTranslations()
            Language.PT -> StringCatalog.getStrings()
        }

    fun setLanguage(language: Language) {
        store.setLanguage(language)
    }

    fun setTranslator(language: Language) = setLanguage(language)

    fun translate(str: LocalizableString): String {
        val namespace = str.namespace.toString()
        val key = str.namespaceKey
        // A key its namespace's table lacks is looked up in the language's other tables (screens read
        // some namespace names for more than one table); the raw key when no table has it
        val template = (currentTranslations[namespace]?.value?.get(key)
            ?: currentTranslations.values.firstNotNullOfOrNull { it.value[key] }) as? String ?: key

        // Nested arguments are translated recursively in the current language before substitution.
        val resolvedParams = buildMap(str.params.size) {
            for ((placeholder, arg) in str.params) {
                val value = when (arg) {
                    is MessageArg.Literal -> arg.value
                    is MessageArg.Nested -> translate(arg.value)
                }
                put(placeholder, value)
            }
        }

        // Substitutes {name} placeholders; unknown ones become empty
        return template.replace(Regex("\\{([^{}]+)\\}")) { match ->
            val placeholder = match.groupValues[1]
            resolvedParams[placeholder] ?: ""
        }
    }
}
