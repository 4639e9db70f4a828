/*
 * Lets the Hilt component fill a SplashFragment's injected fields.
 */
package com.torrerix.android.presentation.ui.fragment.auth;

public interface SplashFragmentInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
