/*
 * Predicate over a transaction type, a boolean flag and a P2P feedback step.
 */
package coachmark.status;

import app.domain.enums.TransactionType;

import app.operations.P2pFeedbackStep;

public interface CoachMarkStatusReaderContract {
    boolean accept(TransactionType transactionType, boolean flag, P2pFeedbackStep p2pFeedbackStep);
}
