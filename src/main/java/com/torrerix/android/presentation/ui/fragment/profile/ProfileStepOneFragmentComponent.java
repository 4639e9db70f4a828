package com.torrerix.android.presentation.ui.fragment.profile;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_ProfileStepOneFragment casts to it.
 */
public interface ProfileStepOneFragmentComponent {
  void inject(ProfileStepOneFragment fragment);
}
