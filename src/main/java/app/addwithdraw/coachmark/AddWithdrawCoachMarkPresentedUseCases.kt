package app.addwithdraw.coachmark

import app.domain.enums.TransactionType
import app.message.handler.CoachMarkFlow

/** Whether the add / withdraw coach marks of a step were presented for an operation type. */
interface GetAddWithdrawCoachMarkPresentedUseCase {
    fun execute(operationType: TransactionType, coachMarkFlow: CoachMarkFlow): Boolean
}

/** Keeps whether the add / withdraw coach marks of a step were presented for an operation type. */
interface SetAddWithdrawCoachMarkPresentedUseCase {
    fun execute(shown: Boolean, operationType: TransactionType, coachMarkFlow: CoachMarkFlow)
}
