/*
 * Sets a WebViewFragment's sharedPreferences field directly; it depends on that field staying
 * visible to this package.
 */
package com.torrerix.android.common.presentation.ui.fragment;

import preferences.SharedPreferencesContract;

public abstract class WebViewFragmentDependencyInjector {

    public static void injectDependency(WebViewFragment webViewFragment, SharedPreferencesContract sharedPreferencesContract) {
        webViewFragment.sharedPreferences = sharedPreferencesContract;
    }


}
