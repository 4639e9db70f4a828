package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal object PermissionRejectedFinalHandler : (WorkflowAction<PermissionState, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<PermissionState, UiState, Event>.Updater) {
    // Same update as a grant: a final rejection also counts as resolved, so no further prompt
    // follows.
    val displaying = action.state as? UiState.Displaying ?: return
    action.state =
      displaying.copy(
        isResolved = true
      )
  }
}
