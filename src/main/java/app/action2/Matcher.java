/*
 * Tests whether a transaction type and a coach-mark flow value match.
 */
package app.action2;

import app.domain.enums.TransactionType;

import app.send.model.CoachMarkFlow;

public interface Matcher {
    boolean matches(TransactionType type, CoachMarkFlow peer);
}
