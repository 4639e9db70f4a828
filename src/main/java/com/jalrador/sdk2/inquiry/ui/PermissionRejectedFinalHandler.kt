/*
 * Workflow update sent by PermissionResultHandler when a permission is rejected on the final
 * attempt; it marks the current displaying state resolved and skips states that are not
 * Displaying.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal object PermissionRejectedFinalHandler : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    val displaying = action.state as? UiState.Displaying ?: return
    action.state =
      displaying.copy(
        isResolved = true
      )
  }
}
