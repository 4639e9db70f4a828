/*
 * Text namespace tied to the COUNTRIES message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class CountriesTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.COUNTRIES;
}
