/*
 * Callback that wraps CaptureFromPoseHintReducer for the held hint in a workflow action. It sends
 * the action to the render context's action sink, where the runtime applies it.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

private class DispatchCaptureFromPoseHint(
  private val workflow: SelfieWorkflow,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val hint: SelfieState.ShowPoseHint,
) : () -> Unit {
  override fun invoke() {
    // Action built with the default name
    scope.actionSink.send(workflow.action(update = CaptureFromPoseHintReducer(hint)))
  }
}
