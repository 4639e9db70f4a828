package app.filter;

import app.domain.enums.TransactionKind;

import app.message.handler.MessageHandler;

public interface StatusListener {
    /**
     * fromFilters tells whether the change came from the filter screen.
     */
    void onStatusChanged(boolean fromFilters, TransactionKind newStatus, MessageHandler handler);
}
