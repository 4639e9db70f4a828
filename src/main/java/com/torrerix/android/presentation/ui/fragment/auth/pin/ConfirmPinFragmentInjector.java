package com.torrerix.android.presentation.ui.fragment.auth.pin;

/**
 * Implemented by the component that generatedComponent() returns; the base class casts to it.
 */
public interface ConfirmPinFragmentInjector {
  void injectConfirmPinFragment(ConfirmPinFragment fragment);
}
