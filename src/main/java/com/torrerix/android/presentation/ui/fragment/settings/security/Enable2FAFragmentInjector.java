package com.torrerix.android.presentation.ui.fragment.settings.security;

/**
 * Implemented by the component that injects Enable2FAFragment; its Hilt base casts the component to this.
 */
public interface Enable2FAFragmentInjector {
    void injectEnable2FAFragment(Enable2FAFragment instance);
}
