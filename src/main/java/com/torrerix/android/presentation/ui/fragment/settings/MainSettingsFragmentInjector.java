/*
 * Cast target for the component when MainSettingsFragment gets its members injected.
 */
package com.torrerix.android.presentation.ui.fragment.settings;

public interface MainSettingsFragmentInjector {
    void inject(final MainSettingsFragment fragment);
}
