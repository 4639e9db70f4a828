/*
 * Text namespace tied to the MIGRATION message category through a private final field.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class MigrationTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.MIGRATION;
}
