/*
 * Describes the cancel and send-reminder bottom content; the negative button is filled and no
 * cancel hint is shown unless set.
 */
package app.cashier.state

import app.transactions.details.BottomContentAction

data class CancelAndSendReminderBottomState(
    val bottomContentAction: BottomContentAction,
    val showSendReminderAction: Boolean,
    val showSendReminderHint: Boolean,
    val isNegativeButtonFilled: Boolean = true,
    val cancelHintMessage: String? = null,
)
