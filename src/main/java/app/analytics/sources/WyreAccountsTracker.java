/*
 * Text namespace tied to the WYRE_ACCOUNTS message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class WyreAccountsTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.WYRE_ACCOUNTS;
}
