/*
 * Feature check that always reports enabled, without consulting any state.
 */
package app.webview;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
