package com.torrerix.android.presentation.ui.fragment.sendrequest;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_LoadingFragment casts to it.
 */
public interface LoadingFragmentComponent {
  void inject(LoadingFragment fragment);
}
