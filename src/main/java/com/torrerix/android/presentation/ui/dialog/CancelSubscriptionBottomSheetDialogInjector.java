/*
 * Lets the Hilt component fill a CancelSubscriptionBottomSheetDialog's injected fields.
 */
package com.torrerix.android.presentation.ui.dialog;

public interface CancelSubscriptionBottomSheetDialogInjector {
  void injectCancelSubscriptionBottomSheetDialog(
      CancelSubscriptionBottomSheetDialog cancelSubscriptionBottomSheetDialog);
}
