/*
 * Reducer that leaves the state untouched and only reports a finish event through the workflow's
 * sendEvent, using the render context held at construction.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

private class DismissSelfieReducer(
  private val workflow: SelfieWorkflow,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    // The updater goes unused here, so the state stays exactly as it was.
    workflow.sendEvent(scope, SelfieWorkflow.SelfieEvent.FinishEvent)
  }
}
