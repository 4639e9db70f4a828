/*
 * Declares a single inject call that receives a FeatureFlagActivity.
 */
package app.featureflag;

import com.torrerix.android.presentation.ui.activity.FeatureFlagActivity;

public interface FeatureFlagActivityInjector {
    void inject(FeatureFlagActivity featureFlagActivity);
}
