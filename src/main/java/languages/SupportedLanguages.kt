package languages

import app.language.Language

/** The language codes the app's text comes in (the codes of [Language]); others fall back to English. */
object SupportedLanguages {
    val codes: Set<String> = Language.entries.map { it.rawValue }.toSet()
}
