package com.torrerix.android.common.presentation.ui.component.bottomsheet;

/**
 * Injects the dependencies of a {@link FilePickerBottomSheetDialogFragment}.
 */
public interface FilePickerBottomSheetDialogFragmentInjector {
  /**
   * Called once per fragment instance, from injectIfNeeded during the first attach.
   */
  void injectFilePickerBottomSheetDialogFragment(
      FilePickerBottomSheetDialogFragment filePickerBottomSheetDialogFragment);
}
