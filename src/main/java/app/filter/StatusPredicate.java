/*
 * Tests a TransactionType together with a CoachMarkFlow and returns whether they match.
 */
package app.filter;

import app.domain.enums.TransactionType;

import app.message.handler.CoachMarkFlow;

public interface StatusPredicate {
    boolean matches(TransactionType type, CoachMarkFlow handler);
}
