/*
 * Reducer that reports an error event carrying the failure's info through sendEvent and leaves the
 * state unchanged.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import outcome.Outcome

private class FailWithErrorReducer(
  private val workflow: SelfieWorkflow,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val failure: Outcome.Failure,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    // The failure must be an Outcome.Failure.Error, because any other subtype makes this cast
    // throw ClassCastException.
    workflow.sendEvent(
      scope,
      SelfieWorkflow.SelfieEvent.ErrorEvent((failure as Outcome.Failure.Error).info),
    )
  }
}
