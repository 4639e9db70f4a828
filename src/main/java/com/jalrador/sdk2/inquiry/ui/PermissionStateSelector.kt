/*
 * Workflow update that maps the permission state to the output event: granted gives Event.Dismiss,
 * not granted gives Event.Cancelled; state is left unchanged.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class PermissionStateSelector(private val permissionState: PermissionState) :
  (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    action.setOutput(
      if (permissionState.isGranted) Event.Dismiss else Event.Cancelled
    )
  }
}
