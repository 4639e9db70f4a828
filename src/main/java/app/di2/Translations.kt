package app.di2

import localization.LocalizableString
import localization.MessageArg
import strings.StringResolver

/** The text lookup reached as `di.translations()`: the text of a tag with its positional arguments ({0}, {1}, ...) filled in. */
object di {
    fun translations() = this

    fun format(key: String, formatArgs: Array<String>) = FormattedText(key, formatArgs)

    class FormattedText(private val key: String, private val formatArgs: Array<String>) {
        fun resolve(): String =
            StringResolver.resolve(LocalizableString(key).copy(params = formatArgs.withIndex().associate { (index, arg) -> "$index" to MessageArg.Literal(arg) }))
    }
}
