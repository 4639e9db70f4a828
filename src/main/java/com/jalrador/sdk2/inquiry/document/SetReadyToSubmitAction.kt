/*
 * Marks the current state ReadyToSubmit by passing only the status to copy. It is a data object
 * because it takes no parameters.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State

internal data object SetReadyToSubmitAction : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    updater.state = updater.state.copy(status = State.StateStatus.ReadyToSubmit)
  }
}
