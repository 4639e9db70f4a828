package app.filter;

import app.domain.enums.TransactionKind;

import app.message.handler.MessageHandler;

public interface StatusPredicate {
    /**
     * Decides whether a status and its handler pass the filter.
     */
    boolean matches(TransactionKind type, MessageHandler handler);
}
