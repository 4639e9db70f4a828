/*
 * Static helper that stores the given EventHandler in a FeatureFlagActivity's featureFlagManager
 * field, replacing any earlier value.
 */
package app.featureflag;

import app.feature2.EventHandler;

import com.torrerix.android.presentation.ui.activity.FeatureFlagActivity;

public abstract class FeatureFlagActivityMembers {
    public static void injectDependency(FeatureFlagActivity featureFlagActivity, EventHandler eventHandler) {
        featureFlagActivity.featureFlagManager = eventHandler;
    }
}
