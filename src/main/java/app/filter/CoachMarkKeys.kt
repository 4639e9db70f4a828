/*
 * Builds the preference key for a coach mark's state per transaction type and flow.
 */
package app.filter

import app.domain.enums.TransactionType
import app.message.handler.CoachMarkFlow

fun buildKey(operationType: TransactionType, coachMarkFlow: CoachMarkFlow) =
    "coachmark_add_withdraw_{" + operationType + "}_" + coachMarkFlow
