package localization

import messages.MessageCategory

/** The text namespaces the send / request screens read, by the names they call. */
class StringCatalog {
    class Strings(private val category: MessageCategory) {
        fun namespace(): MessageCategory = category

        /** "{name} is a required field", for the field labelled [name]. */
        fun fieldRequired(name: String): LocalizableString =
            LocalizableString(category, "FORM_REQUIRED", mapOf("name" to MessageArg.Literal(name)))
    }

    fun sendStrings(): Strings = Strings(MessageCategory.SEND_OR_REQUEST)

    fun errorStrings(): Strings = Strings(MessageCategory.ERRORS)
}

fun stringCatalog(): StringCatalog = StringCatalog()
