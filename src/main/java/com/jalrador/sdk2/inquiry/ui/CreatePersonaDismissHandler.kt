/*
 * Workflow update that emits Event.Dismiss without changing state; CreatePersonaResultReducer
 * picks it when the sheet's autoCompleteOnDismiss flag is set, whatever the result.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal object CreatePersonaDismissHandler : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    action.setOutput(Event.Dismiss)
  }
}
