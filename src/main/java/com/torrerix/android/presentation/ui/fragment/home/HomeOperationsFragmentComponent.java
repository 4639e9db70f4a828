package com.torrerix.android.presentation.ui.fragment.home;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_HomeOperationsFragment casts to it.
 */
public interface HomeOperationsFragmentComponent {
  void inject(HomeOperationsFragment fragment);
}
