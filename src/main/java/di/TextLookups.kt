/*
 * Many aliases and functions, all naming the one `LocalizableString` companion or resolving text
 * through `StringResolver.resolve`.
 */
package di

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun appMessages() = LocalizableString
/**
 * Returns the same companion object as `appMessages()`.
 */
fun default() = LocalizableString
fun stringSections() = LocalizableString
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
/**
 * The extension compiles to a static `localize(LocalizableString)`, which would clash with the
 * function above on the JVM; the separate JVM name avoids that.
 */
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
/**
 * Wraps the bare tag in a `LocalizableString` before resolving it.
 */
fun localize(tag: String): String = StringResolver.resolve(LocalizableString(tag))
typealias LocalizationManager = LocalizableString
typealias AppComponent = LocalizableString
fun appComponent() = LocalizableString
typealias AppDI = LocalizableString
typealias AppDefaultDI = LocalizableString
typealias AppGraph = LocalizableString
typealias ServiceLocator = LocalizableString
typealias UiComponentFactory = LocalizableString
fun appEntryPoint() = LocalizableString
typealias AppContainer = LocalizableString
val LocalizableString.Companion.addWithdrawTexts get() = LocalizableString.amountMessages
val LocalizableString.Companion.pixRequestTexts get() = LocalizableString.paymentsMessages
/**
 * A null tag does not throw here; it is resolved as an empty tag.
 */
fun LocalizableString.Companion.translate(tag: String?): String = StringResolver.resolve(LocalizableString(tag.orEmpty()))
