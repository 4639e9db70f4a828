/*
 * Workflow update that replaces the component map and focused component on a displaying state and
 * marks it pending.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class ComponentMapShowHandler(
  private val state: UiState,
  private val componentMap: Map<String, UiComponent>,
  private val component: UiComponent,
) : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    // Reads the state captured at construction, not action.state, so any change applied since then
    // is overwritten; a state that is not Displaying makes this cast throw.
    val displaying = state as UiState.Displaying
    action.state =
      displaying.copy(
        isPending = true,
        componentMap = componentMap,
        focusedComponent = component,
      )
  }
}
