package com.torrerix.android.presentation.ui.activity;

/**
 * Implemented by the component that injects MainFragment; its Hilt base casts the component to this.
 */
public interface MainFragmentInjector {
    void injectMainFragment(MainFragment instance);
}
