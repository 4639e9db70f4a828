/*
 * Workflow update run when a component on the create-persona sheet is clicked: it swaps the sheet
 * for a loading version and records a CreateReusablePersona pending action.
 * CreatePersonaClickHandler builds and sends it.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.CreatePersonaSheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.replaceComponent
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState
import loading.LoadingButtons

internal class CreatePersonaButtonHandler(
  private val state: UiState,
  private val component: CreatePersonaSheetComponent,
  private val clicked: UiComponent,
) : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    val displaying = state as UiState.Displaying
    val components = displaying.components
    (clicked as? ButtonComponent)?.setChecked(true)
    val loadingComponents = LoadingButtons.withLoadingButton(component, clicked, clicked)
    action.state =
      displaying.copy(
        components = components.replaceComponent(component, loadingComponents),
        pendingAction = UiState.PendingAction.CreateReusablePersona(component)
      )
  }
}
