/*
 * Text namespace tied to the PRICING_DISCOUNTS message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class PricingDiscountsTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.PRICING_DISCOUNTS;
}
