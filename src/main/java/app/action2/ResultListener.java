/*
 * Receives a boolean result with its transaction type and coach-mark flow value.
 */
package app.action2;

import app.domain.enums.TransactionType;

import app.send.model.CoachMarkFlow;

public interface ResultListener {
    void onResult(boolean value, TransactionType transactionType, CoachMarkFlow peer);
}
