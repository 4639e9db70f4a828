package localization

/**
 * A value put into a text's `{placeholder}`: either ready text ([Literal]) or another localizable
 * text ([Nested]) that is translated in the current language before it is put in.
 */
sealed interface MessageArg {
    data class Literal(val value: String) : MessageArg

    data class Nested(val value: LocalizableString) : MessageArg

    companion object {
        /** Ready text; the same as [Literal]. */
        fun Text(value: String): MessageArg = Literal(value)

        /** Ready text; the same as [Literal]. */
        fun Value(value: String): MessageArg = Literal(value)

        /** A text translated when it is put in; the same as [Nested]. */
        fun Localized(value: LocalizableString): MessageArg = Nested(value)
    }
}
