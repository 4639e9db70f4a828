/*
 * Workflow update for a failed create-reusable-persona result, built by
 * CreatePersonaResultReducer. A network error sets the localized network error message; any other
 * error replaces the sheet with a copy marked shown and not showing. Both paths clear the pending
 * action.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.steps.ui.components.replaceComponent
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState
import com.torrerix.android.R

internal class CreatePersonaResultHandler(
  private val result: CreateReusablePersonaWorker.Result,
  private val displaying: UiState.Displaying,
  private val viewModel: InquiryViewModel,
  private val pendingAction: UiState.PendingAction,
) : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    // Precondition: result must be a Failure, which the reducer ensures by routing only that case
    // here; otherwise the cast throws.
    val errorInfo = (result as CreateReusablePersonaWorker.Result.Failure).errorInfo
    action.state =
      when (errorInfo) {
        is InternalErrorInfo.NetworkErrorInfo -> {
          displaying.copy(
            errorMessage = viewModel.appContext.getString(R.string.network_error),
            pendingAction = null
          )
        }

        else -> {
          // The pending action must be CreateReusablePersona; its sheet is the one stored by
          // CreatePersonaButtonHandler when the sheet was clicked.
          val sheet = (pendingAction as UiState.PendingAction.CreateReusablePersona).sheet
          val components = displaying.components.replaceComponent(
            currentComponent = sheet,
            newComponent = sheet.copy(
              shown = true,
              showing = false
            )
          )
          displaying.copy(
            components = components,
            pendingAction = null,
          )
        }
      }
  }
}
