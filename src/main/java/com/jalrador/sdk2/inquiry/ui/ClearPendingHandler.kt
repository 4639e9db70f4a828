/*
 * Workflow update that emits Event.Dismiss to the parent workflow without changing UiState;
 * ClearPendingRunnable wraps it in an action and sends it.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal object ClearPendingHandler : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    action.setOutput(Event.Dismiss)
  }
}
