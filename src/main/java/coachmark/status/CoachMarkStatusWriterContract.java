/*
 * Callback that receives two boolean flags around a transaction type and a P2P feedback step.
 */
package coachmark.status;

import app.domain.enums.TransactionType;

import app.operations.P2pFeedbackStep;

public interface CoachMarkStatusWriterContract {
    void onResult(boolean firstFlag, TransactionType transactionType, boolean secondFlag, P2pFeedbackStep p2pFeedbackStep);
}
