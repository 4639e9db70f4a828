package coachmarkstatus

import app.domain.enums.TransactionType
import app.operations.P2pFeedbackStep
import coachmark.status.CoachMarkStatusReaderContract
import coachmark.status.CoachMarkStatusWriterContract

/*
 * Whether an operation-details coach mark was shown, under the names and parameters the completed BUY/SELL
 * feedback view model calls over the tree's coach-mark status reader and writer.
 */

class GetOperationDetailsCoachMarkPresentedUseCase(private val reader: CoachMarkStatusReaderContract) {
    operator fun invoke(actionType: TransactionType, isCashier: Boolean, p2PFeedbackRateType: P2pFeedbackStep): Boolean =
        reader.accept(actionType, isCashier, p2PFeedbackRateType)
}

class SetOperationDetailsCoachMarkPresentedUseCase(private val writer: CoachMarkStatusWriterContract) {
    operator fun invoke(
        hasBeenPresented: Boolean,
        actionType: TransactionType,
        isCashier: Boolean,
        p2PFeedbackRateType: P2pFeedbackStep,
    ) = writer.onResult(hasBeenPresented, actionType, isCashier, p2PFeedbackRateType)
}
