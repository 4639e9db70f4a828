/*
 * Gives the text lookup many more names. Each function or property here that takes no argument
 * returns the LocalizableString companion, and each typealias names the LocalizableString type
 * itself. The translate, getLocalizedString, getString and localize forms pass a LocalizableString
 * to StringResolver.resolve and return its text; the String forms first wrap the tag in a
 * LocalizableString. LocaleKt and StringsProvider are objects handing out the same companion.
 */
package app.di2

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun default() = LocalizableString
val default get() = LocalizableString
fun locale() = LocalizableString
val locale get() = LocalizableString
fun localeProvider() = LocalizableString
fun localeSections() = LocalizableString
fun appComponent() = LocalizableString
fun appLocale() = LocalizableString
fun localeComponent() = LocalizableString
fun messages() = LocalizableString
fun localeSources() = LocalizableString
fun localeUtils() = LocalizableString
fun localisationKeys() = LocalizableString
fun localizedStrings() = LocalizableString
fun messageSources() = LocalizableString
val appMessages get() = LocalizableString
val appStrings get() = LocalizableString
val defaultLocale get() = LocalizableString
fun getStrings() = LocalizableString
val localeKeys get() = LocalizableString
val localeManager get() = LocalizableString
fun localeStrings() = LocalizableString
fun localizableKeys() = LocalizableString
fun localizationKeys() = LocalizableString
/**
 * On the JVM this getter would be getStrings(), the same signature as the getStrings() function
 * above; the JvmName keeps the two from clashing.
 */
@get:JvmName("stringsValue") val strings get() = LocalizableString
fun translationSources() = LocalizableString
fun translate(text: LocalizableString): String = StringResolver.resolve(text)
/**
 * As a top-level extension this compiles to a static translate(LocalizableString), the same
 * signature as the function above, so it takes another JVM name; the Ext names below do the same
 * for their pairs.
 */
@JvmName("translateExt") fun LocalizableString.translate(): String = StringResolver.resolve(this)
/** The text of a `"NAMESPACE:KEY"` tag; a null tag reads as the text "null". */
fun translate(localizableMessage: String?): String = StringResolver.resolve(LocalizableString(localizableMessage.toString()))
fun getLocalizedString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("getLocalizedStringExt") fun LocalizableString.getLocalizedString(): String = StringResolver.resolve(this)
/**
 * Takes a non-null tag, unlike translate(String?), so it never sees a null.
 */
fun getLocalizedString(tag: String): String = StringResolver.resolve(LocalizableString(tag))
fun getString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("getStringExt") fun LocalizableString.getString(): String = StringResolver.resolve(this)
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
/**
 * Type names only: each is LocalizableString, so values pass between them with no conversion.
 */
typealias Locale = LocalizableString
typealias LocaleLoader = LocalizableString
typealias Messages = LocalizableString
typealias AppComponent = LocalizableString
typealias AppStrings = LocalizableString
typealias Default = LocalizableString
typealias LocaleBase = LocalizableString
typealias LocaleHolder = LocalizableString
typealias LocaleProvider = LocalizableString
typealias LocaleResolver = LocalizableString
typealias LocaleWrapper = LocalizableString
typealias Localization = LocalizableString
typealias LocalizedStrings = LocalizableString
typealias StringKeys = LocalizableString
typealias StringResolverProvider = LocalizableString
typealias Strings = LocalizableString

/** The text namespaces under the file name Java and Kotlin callers write (`LocaleKt.getDefault()`, `LocaleKt.default`). */
object LocaleKt {
    /**
     * JvmStatic lets Java call LocaleKt.getDefault() without going through INSTANCE.
     */
    @JvmStatic
    fun getDefault(): LocalizableString.Companion = LocalizableString

    /**
     * This getter would compile to getDefault(), the same name as the function above, so it is
     * renamed on the JVM.
     */
    @get:JvmName("defaultValue")
    val default get() = LocalizableString

    val strings get() = LocalizableString

    fun strings(): LocalizableString.Companion = LocalizableString

    @JvmStatic
    fun getLocalizationManager(): LocalizableString.Companion = LocalizableString

    @JvmStatic
    fun getLocale(): LocalizableString.Companion = LocalizableString
}
/**
 * More names for the same LocalizableString type.
 */
typealias Dependencies = LocalizableString
typealias LC = LocalizableString
typealias MessageRegistry = LocalizableString
typealias TextProvider = LocalizableString
fun appContainer() = LocalizableString
fun appDependencies() = LocalizableString
fun serviceProvider() = LocalizableString

/** The namespaces handed out as `strings()` (StringsProvider.strings().addWithdraw). */
object StringsProvider {
    /**
     * Returns the same companion as the other lookups here.
     */
    fun strings(): LocalizableString.Companion = LocalizableString
}
/** The text of this `"NAMESPACE:KEY"` tag; none gives an empty text. */
fun String?.orDefault(): String = valueOrDefault()
/** The text of a `"NAMESPACE:KEY"` tag, as an extension (the country search). */
@JvmName("translateTag") fun String.translate(): String = StringResolver.resolve(LocalizableString(this))
