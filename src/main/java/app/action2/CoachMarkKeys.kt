/*
 * Builds the coach-mark preference key shared by reader and writer; braces around the operation
 * type stay literal in the key.
 */
package app.action2

import app.domain.enums.TransactionType
import app.send.model.CoachMarkFlow

object CoachMarkKeys{
    fun buildCoachMarkKey(
        operationType: TransactionType,
        coachMarkFlow: CoachMarkFlow
    ): String = "coachmark_send_request_{${operationType}}_$coachMarkFlow"

}
