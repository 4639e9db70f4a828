/*
 * Sets the step of the current updater state to None. It reads the live state rather than a
 * snapshot taken at construction.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State

internal data object ResetCaptureStateAction : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    updater.state = updater.state.withStep(State.StateStep.None)
  }
}
