package app.locale

import localization.LocalizableString
import localization.StringResolver
import messages.MessageCategory

/**
 * A text written as its `"NAMESPACE:KEY"` tag (the rating stars' caption,
 * `"OPERATION_DETAILS:RATE_CASHIER_3".localized()`), resolved in that namespace; a tag that names
 * no namespace stays as it is.
 */
fun String.localized(): String {
    val category = MessageCategory.entries.firstOrNull { it.name == substringBefore(':') } ?: return this
    return StringResolver.resolve(LocalizableString(category, substringAfter(':')))
}
