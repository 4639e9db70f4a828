/*
 * Builds the subscription screen's date texts under the SUBSCRIPTION category, passing the due
 * date string unchanged.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class SubscriptionMessages : localization.TextNamespace() {

    override val screen = MessageCategory.SUBSCRIPTION

    fun cancelModalInfo(dueDate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "CANCEL_MODAL_INFO",
        args = mapOf(
            "dueDate" to MessageArg.Literal(dueDate)
        ),
    )

    fun detailsDateActive(dueDate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "DETAILS_DATE_ACTIVE",
        args = mapOf(
            "dueDate" to MessageArg.Literal(dueDate)
        ),
    )

    /**
     * Takes the same dueDate argument as cancelModalInfo and detailsDateActive; the three texts
     * differ only by key.
     */
    fun detailsDateMobile(dueDate: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "DETAILS_DATE_MOBILE",
        args = mapOf(
            "dueDate" to MessageArg.Literal(dueDate)
        ),
    )
}
