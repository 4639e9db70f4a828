package com.torrerix.android.presentation.ui.fragment.profile;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_ProfileStepTwoFragment casts to it.
 */
public interface ProfileStepTwoFragmentComponent {
  void inject(ProfileStepTwoFragment fragment);
}
