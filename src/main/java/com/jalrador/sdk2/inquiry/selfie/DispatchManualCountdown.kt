/*
 * Callback that wraps ManualCountdownReducer for the held StartCapture in a workflow action. It
 * sends the action to the render context's action sink for the runtime to apply.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

private class DispatchManualCountdown(
  private val workflow: SelfieWorkflow,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val startCapture: SelfieState.StartCapture,
) : () -> Unit {
  override fun invoke() {
    // Action built with the default name
    scope.actionSink.send(workflow.action(update = ManualCountdownReducer(startCapture)))
  }
}
