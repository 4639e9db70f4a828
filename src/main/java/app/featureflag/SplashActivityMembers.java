/*
 * Static helper that stores the given EventHandler in a SplashActivity's sessionManager field,
 * replacing any earlier value.
 */
package app.featureflag;

import app.feature2.EventHandler;

import com.torrerix.android.presentation.ui.activity.SplashActivity;

public abstract class SplashActivityMembers {
    public static void injectDependency(SplashActivity splashActivity, EventHandler eventHandler) {
        splashActivity.sessionManager = eventHandler;
    }
}
