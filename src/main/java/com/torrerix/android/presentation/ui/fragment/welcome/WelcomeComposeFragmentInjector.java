package com.torrerix.android.presentation.ui.fragment.welcome;

/**
 * Implemented by the component that injects WelcomeComposeFragment; its Hilt base casts the component to this.
 */
public interface WelcomeComposeFragmentInjector {
    void injectWelcomeComposeFragment(WelcomeComposeFragment instance);
}
