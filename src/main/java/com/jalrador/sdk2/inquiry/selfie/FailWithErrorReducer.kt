package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import outcome.Outcome

private class FailWithErrorReducer(
  private val workflow: SelfieWorkflow,
  private val scope: StatefulWorkflow.RenderContext,
  private val failure: Outcome.Failure,
) : (WorkflowAction.Updater) -> Unit {
  /**
   * The cast throws ClassCastException for any Failure that is not Error.
   */
  override fun invoke(context: WorkflowAction.Updater) {
    workflow.sendEvent(
      scope,
      SelfieWorkflow.SelfieEvent.ErrorEvent((failure as Outcome.Failure.Error).info),
    )
  }
}
