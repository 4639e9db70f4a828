/*
 * Notified with a new TransactionType, whether the change came from filters, and a CoachMarkFlow.
 */
package app.filter;

import app.domain.enums.TransactionType;

import app.message.handler.CoachMarkFlow;

public interface StatusListener {
    void onStatusChanged(boolean fromFilters, TransactionType newStatus, CoachMarkFlow handler);
}
