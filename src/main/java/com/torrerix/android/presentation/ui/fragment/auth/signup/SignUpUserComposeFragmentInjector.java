package com.torrerix.android.presentation.ui.fragment.auth.signup;

/**
 * Implemented by the component that generatedComponent() returns; the base class casts to it.
 */
public interface SignUpUserComposeFragmentInjector {
  void injectSignUpUserComposeFragment(SignUpUserComposeFragment fragment);
}
