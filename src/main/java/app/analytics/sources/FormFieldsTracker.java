/*
 * Text namespace tied to the FORM_FIELDS message category, which getSection returns unchanged on
 * every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class FormFieldsTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.FORM_FIELDS;

    public final MessageCategory getSection() {
        return this.section;
    }
}
