package com.torrerix.android.presentation.ui.fragment.settings.security;

/**
 * Implemented by the component that injects SecuritySettingsFragment; its Hilt base casts the component to this.
 */
public interface SecuritySettingsFragmentInjector {
    void injectSecuritySettingsFragment(SecuritySettingsFragment instance);
}
