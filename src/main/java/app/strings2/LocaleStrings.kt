/*
 * Exposes DefaultTranslations through a property resolved once, under a lock, on first read.
 */
package app.strings2

object LocaleStrings {
    val localeStrings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DefaultTranslations }
}
