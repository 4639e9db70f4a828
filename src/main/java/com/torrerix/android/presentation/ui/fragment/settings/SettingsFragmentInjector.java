package com.torrerix.android.presentation.ui.fragment.settings;

/**
 * Implemented by the component that injects SettingsFragment; its Hilt base casts the component to this
 * (written: the tree has none; as MainFragmentInjector).
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment instance);
}
