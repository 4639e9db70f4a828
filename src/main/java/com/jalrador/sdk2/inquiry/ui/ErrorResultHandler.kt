/*
 * Workflow update for a failed pending-action worker result that clears the pending action, adding
 * the localized network error message only when the error is a network error.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState
import com.torrerix.android.R

internal class ErrorResultHandler(
  private val result: PendingActionWorker.PendingResult,
  private val viewModel: InquiryViewModel,
  private val displaying: UiState.Displaying,
) : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    // The result must be a Failure or the cast throws; other error kinds keep the errorMessage
    // already in the snapshot.
    val errorInfo = (result as PendingActionWorker.PendingResult.Failure).errorInfo
    action.state =
      when (errorInfo) {
        is InternalErrorInfo.NetworkErrorInfo -> {
          displaying.copy(
            errorMessage = viewModel.appContext.getString(R.string.network_error),
            pendingAction = null,
          )
        }

        else -> displaying.copy(pendingAction = null)
      }
  }
}
