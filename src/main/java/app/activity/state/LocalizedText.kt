package app.activity.state

import app.domain.enums.TransactionType
import localization.LocalizableString
import strings.StringResolver

/**
 * icon may be null when the text has no transaction type.
 */
data class LocalizedText(
    val icon: TransactionType?,
    val localizableString: LocalizableString,
) {
    // Renders only the resolved text of the localizable string.
    override fun toString(): String = StringResolver.resolve(localizableString)
}
