/*
 * Text namespace tied to the CURRENCIES message category, which getSection returns unchanged on
 * every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class CurrenciesTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.CURRENCIES;

    public final MessageCategory getSection() {
        return this.section;
    }
}
