/*
 * Writes a given state snapshot back with its step set to None.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State

internal class ClearStateOutputAction(
  private val state: State
) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // Builds on the state passed at construction, not on updater.state, so any changes made to the
    // live state since then are overwritten.
    updater.state = state.withStep(State.StateStep.None)
  }
}
