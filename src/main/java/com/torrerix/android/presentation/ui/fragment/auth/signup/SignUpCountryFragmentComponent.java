package com.torrerix.android.presentation.ui.fragment.auth.signup;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_SignUpCountryFragment casts to it.
 */
public interface SignUpCountryFragmentComponent {
  void inject(SignUpCountryFragment fragment);
}
