/*
 * Workflow update that emits Event.ExitEvent to the parent and leaves state unchanged, unlike the
 * handlers that emit Event.Dismiss.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal object PendingDismissHandler : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    action.setOutput(Event.ExitEvent)
  }
}
