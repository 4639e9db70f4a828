/*
 * Maps a create-reusable-persona worker result to the workflow action that applies it. The sheet's
 * autoCompleteOnDismiss flag wins over the result and yields a dismiss; otherwise Success and
 * Failure each go to their own handler, both built from the same displaying snapshot and pending
 * action.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class CreatePersonaResultReducer(
  private val pendingAction: UiState.PendingAction,
  private val viewModel: InquiryViewModel,
  private val displaying: UiState.Displaying,
) : (CreateReusablePersonaWorker.Result) -> WorkflowAction<InquiryViewModel.Input, UiState, Event> {
  override fun invoke(result: CreateReusablePersonaWorker.Result): WorkflowAction<InquiryViewModel.Input, UiState, Event> {
    // Throws ClassCastException if the pending action is not CreateReusablePersona, before the
    // result is inspected.
    val sheet = (pendingAction as UiState.PendingAction.CreateReusablePersona).sheet
    return if (sheet.autoCompleteOnDismiss) {
      viewModel.action(update = CreatePersonaDismissHandler)
    } else {
      when (result) {
        CreateReusablePersonaWorker.Result.Success -> {
          viewModel.action(update = CreatePersonaSuccessHandler(displaying, pendingAction))
        }

        is CreateReusablePersonaWorker.Result.Failure -> {
          viewModel.action(
            update = CreatePersonaResultHandler(result, displaying, viewModel, pendingAction,)
          )
        }
      }
    }
  }
}
