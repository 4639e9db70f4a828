/*
 * Workflow update for a rejected, non-final permission request: it clears the pending flag and
 * increments the retry count.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class PermissionRetryHandler(private val state: UiState) :
  (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    // retryCount is a decimal string that is parsed and re-serialized, so "2" becomes "3"; a
    // non-numeric value makes toInt throw.
    val displaying = state as UiState.Displaying
    action.state =
      displaying.copy(
        isPending = false, retryCount = (displaying.retryCount.toInt() + 1).toString()
      )
  }
}
