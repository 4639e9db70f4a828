/*
 * Workflow update for a successful create-reusable-persona result: it replaces the stored sheet
 * with a copy marked shown and not showing, and clears the pending action.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.components.replaceComponent
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class CreatePersonaSuccessHandler(
  private val displaying: UiState.Displaying,
  private val pendingAction: UiState.PendingAction,
) : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    // Assumes the pending action is CreateReusablePersona; the change is built on the displaying
    // snapshot passed in, not on action.state.
    val sheet = (pendingAction as UiState.PendingAction.CreateReusablePersona).sheet
    val components = displaying.components.replaceComponent(
      currentComponent = sheet,
      newComponent = sheet.copy(
        shown = true,
        showing = false
      )
    )
    action.state =
      displaying.copy(
        components = components,
        pendingAction = null,
      )
  }
}
