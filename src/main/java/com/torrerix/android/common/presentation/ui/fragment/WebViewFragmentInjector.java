package com.torrerix.android.common.presentation.ui.fragment;

/**
 * Injects the dependencies of a {@link WebViewFragment}.
 */
public interface WebViewFragmentInjector {
  /**
   * Called exactly once per instance, from injectIfNeeded.
   */
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
