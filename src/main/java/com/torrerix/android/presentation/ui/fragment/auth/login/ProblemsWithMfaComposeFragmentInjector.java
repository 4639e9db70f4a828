package com.torrerix.android.presentation.ui.fragment.auth.login;

/**
 * Implemented by the component that generatedComponent() returns; the base class casts to it.
 */
public interface ProblemsWithMfaComposeFragmentInjector {
  void injectProblemsWithMfaComposeFragment(ProblemsWithMfaComposeFragment fragment);
}
