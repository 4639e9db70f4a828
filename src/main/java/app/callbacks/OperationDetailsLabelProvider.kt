/*
 * Turns an operation's status, type and ownership into a display label. Pending and created
 * operations get one localized text. Every other status gets a key assembled in a fixed order:
 * prefix, optional BUY_ or SELL_, then MAKER_ or TAKER_, an optional status part, and a BSD
 * suffix. That key then goes through valueOrDefault.
 */
package app.callbacks

import app.operation.details.OperationDetails
import app.analytics.sources.OperationDetailsMessages
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import localization.LocalizableString
import localization.currentLocale
import localization.resolve
import localization.valueOrDefault

class OperationDetailsLabelProvider : IdFormatter {
    override fun formatId(operationDetails: OperationDetails): String {
        val operation = operationDetails.operation
        // PENDING and CREATED share one label whatever the type or side, so the key-building
        // branch never sees them.
        return if (operation.status == TransactionStatus.PENDING || operation.status == TransactionStatus.CREATED) {
            val messages: OperationDetailsMessages = currentLocale().operationDetailsMessages
            LocalizableString(messages.bundle, "MAKER_PENDING_BSD").resolve()
        } else {
            val builder = StringBuilder()
            builder.append("OPERATION_DETAILS:")

            // Types other than BUY and SELL add no segment, so the key runs straight from the
            // prefix to the side.
            if (operation.operationType == TransactionType.BUY) {
                builder.append("BUY_")
            } else if (operation.operationType == TransactionType.SELL) {
                builder.append("SELL_")
            }

            if (operation.isMine) {
                builder.append("MAKER_")
            } else {
                builder.append("TAKER_")
            }

            // Example: a BUY that isMine, with status ACCEPTED, gives
            // "OPERATION_DETAILS:BUY_MAKER_SEND_FUNDS_BSD". Unlisted statuses add nothing, giving
            // keys like "OPERATION_DETAILS:SELL_TAKER_BSD".
            when (operation.status) {
                TransactionStatus.ACCEPTED -> builder.append("SEND_FUNDS_")
                TransactionStatus.CONFIRMED -> builder.append("FUNDS_SENT_")
                TransactionStatus.CANCEL_REQUESTED -> builder.append("CANCEL_REQUEST_")
                else -> {}
            }
            builder.append("BSD")

            return builder.toString().valueOrDefault()
        }
    }
}
