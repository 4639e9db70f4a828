package messages

import localization.LocalizableString

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun appMessages() = LocalizableString
val appMessages get() = LocalizableString
@get:JvmName("defaultValue") val default get() = LocalizableString
fun getDefault() = LocalizableString
fun getMessages() = LocalizableString
fun messageSources() = LocalizableString
typealias AppMessages = LocalizableString
typealias Messages = LocalizableString

/** The text namespaces (app.di2.getDefault()) for Java callers. */
object MessageSources {
    @JvmStatic
    fun get(): LocalizableString.Companion = LocalizableString
}
