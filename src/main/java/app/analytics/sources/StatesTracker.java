/*
 * Text namespace tied to the STATES message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class StatesTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.STATES;
}
