/*
 * Static setter that stores the given AnalyticsTracker in a MainNavSettingsFragment's analytics
 * field, holding no state of its own.
 */
package com.torrerix.android.presentation.ui.fragment.settings;

import app.analytics.AnalyticsTracker;

public abstract class MainNavSettingsFragmentMembersInjector {
    public static void injectAnalyticsTracker(final MainNavSettingsFragment instance, final AnalyticsTracker analyticsTracker) {
        instance.analytics = analyticsTracker;
    }
}
