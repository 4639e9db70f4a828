/*
 * Builds the preferences key that both the coach-mark reader and writer use.
 */
package app.addwithdraw.coachmark

import app.domain.enums.TransactionType
import app.message.handler.CoachMarkFlow

internal fun coachMarkKey(operationType: TransactionType, coachMarkFlow: CoachMarkFlow): String {
    return "coachmark_add_withdraw_{$operationType}_$coachMarkFlow"
}
