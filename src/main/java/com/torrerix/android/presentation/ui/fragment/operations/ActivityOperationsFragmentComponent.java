package com.torrerix.android.presentation.ui.fragment.operations;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_ActivityOperationsFragment casts to it.
 */
public interface ActivityOperationsFragmentComponent {
  void inject(ActivityOperationsFragment fragment);
}
