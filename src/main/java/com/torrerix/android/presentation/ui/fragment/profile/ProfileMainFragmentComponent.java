package com.torrerix.android.presentation.ui.fragment.profile;

/**
 * Implemented by the fragment component that generatedComponent() returns; Hilt_ProfileMainFragment casts to it.
 */
public interface ProfileMainFragmentComponent {
  void inject(ProfileMainFragment fragment);
}
