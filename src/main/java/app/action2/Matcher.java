package app.action2;

import app.domain.enums.TransactionType;

import app.send.model.Peer;

public interface Matcher {
    /**
     * Decides whether peer matches for the given transaction type.
     */
    boolean matches(TransactionType type, Peer peer);
}
