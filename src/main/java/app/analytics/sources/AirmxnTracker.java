/*
 * Text namespace tied to the AIRMXN message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class AirmxnTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.AIRMXN;
}
