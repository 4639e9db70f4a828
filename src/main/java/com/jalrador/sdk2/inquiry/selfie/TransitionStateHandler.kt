/*
 * Sends a workflow action that moves to the next state when the current state is a
 * CaptureTransition with a non-null next state; otherwise state stays as it is.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class TransitionStateHandler constructor(
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
) : () -> Unit {
  override fun invoke() {
    scope.actionSink.send(workflow.action {
      (this.state as? SelfieState.CaptureTransition)?.nextState?.let { transitionState ->
        state = transitionState
      }
    })
  }
}
