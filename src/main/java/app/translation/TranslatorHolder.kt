/*
 * Holds one process-wide Translator; initialize must run before translator or requireTranslator is
 * read.
 */
package app.translation

import app.locale.LanguageSelector

object TranslatorHolder {
    lateinit var translator: Translator

    /**
     * Reading the lateinit property before initialize throws UninitializedPropertyAccessException.
     */
    fun requireTranslator(): Translator = translator

    fun initialize(store: LanguageSelector) {
        translator = Translator(store)
    }
}
