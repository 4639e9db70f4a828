/*
 * Declares a single inject call that receives a SplashActivity.
 */
package app.featureflag;

import com.torrerix.android.presentation.ui.activity.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity splashActivity);
}
