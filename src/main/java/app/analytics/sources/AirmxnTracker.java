package app.analytics.sources;

import messages.MessageCategory;

/**
 * Holds the AIRMXN category; it has no getter, so outside code cannot read it.
 */
public final class AirmxnTracker {

    private final MessageCategory section = MessageCategory.AIRMXN;
}
