/*
 * Text namespace tied to the PROMOTIONS message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class PromotionsTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.PROMOTIONS;
}
