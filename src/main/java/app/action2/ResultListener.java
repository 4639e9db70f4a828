package app.action2;

import app.domain.enums.TransactionType;

import app.send.model.Peer;

public interface ResultListener {
    /**
     * Receives a boolean outcome together with the transaction type and peer it concerns.
     */
    void onResult(boolean value, TransactionType transactionType, Peer peer);
}
