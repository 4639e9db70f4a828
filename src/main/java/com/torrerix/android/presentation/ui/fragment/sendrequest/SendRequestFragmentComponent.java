package com.torrerix.android.presentation.ui.fragment.sendrequest;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_SendRequestFragment casts to it.
 */
public interface SendRequestFragmentComponent {
  void inject(SendRequestFragment fragment);
}
