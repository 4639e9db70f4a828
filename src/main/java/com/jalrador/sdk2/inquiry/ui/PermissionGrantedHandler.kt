/*
 * Workflow update sent by PermissionResultHandler on a granted permission; it marks the current
 * displaying state resolved and does nothing if the state is not Displaying.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal object PermissionGrantedHandler : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    val displaying = action.state as? UiState.Displaying ?: return
    action.state =
      displaying.copy(
        isResolved = true
      )
  }
}
