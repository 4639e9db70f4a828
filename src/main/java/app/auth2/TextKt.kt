/*
 * Chooses an item's amount text: empty for REQUEST and SEND, otherwise localAmount.
 */
package app.auth2

import app.activity.ActivityItem
import app.domain.enums.TransactionType2

fun ActivityItem.textFor(): String =
    when (simplifiedOperationType) {
        TransactionType2.REQUEST -> ""
        TransactionType2.SEND -> ""
        else -> localAmount
    }
