package com.torrerix.android.presentation.ui.fragment.sendrequest;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_SendRequestConfirmationFragment casts to it.
 */
public interface SendRequestConfirmationFragmentComponent {
  void inject(SendRequestConfirmationFragment fragment);
}
