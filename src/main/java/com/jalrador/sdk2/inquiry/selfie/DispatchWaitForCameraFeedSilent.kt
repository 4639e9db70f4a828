/*
 * Callback that wraps WaitForCameraFeedSilentReducer for the held input in a workflow action. It
 * then sends that action to the render context's action sink for the runtime to apply.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

private class DispatchWaitForCameraFeedSilent(
  private val workflow: SelfieWorkflow,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val input: SelfieWorkflow.SelfieInput,
) : () -> Unit {
  override fun invoke() {
    // Action built with the default name
    scope.actionSink.send(workflow.action(update = WaitForCameraFeedSilentReducer(input)))
  }
}
