/*
 * Workflow update that stores a new component map and focused component and marks the displaying
 * state resolved.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class ComponentMapUpdateHandler(
  private val componentMap: Map<String, UiComponent>,
  private val component: UiComponent,
) : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    // Unlike the handlers that use a captured state, this reads the current action.state and does
    // nothing when it is not Displaying.
    val displaying = action.state as? UiState.Displaying ?: return
    action.state =
      displaying.copy(
        componentMap = componentMap,
        focusedComponent = component,
        isResolved = true
      )
  }
}
