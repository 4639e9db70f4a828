/*
 * Text namespace tied to the CHAT_MESSAGES message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class ChatMessagesTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.CHAT_MESSAGES;
}
