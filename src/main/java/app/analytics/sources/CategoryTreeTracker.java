/*
 * Text namespace tied to the CATEGORY_TREE message category, which getSection returns unchanged on
 * every call.
 */
package app.analytics.sources;

import messages.MessageCategory;

public final class CategoryTreeTracker extends localization.TextNamespace {

    private final MessageCategory section = MessageCategory.CATEGORY_TREE;

    public final MessageCategory getSection() {
        return this.section;
    }
}
