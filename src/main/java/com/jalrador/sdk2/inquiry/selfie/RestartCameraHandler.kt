/*
 * From inside an updater, sends a further workflow action that stops the camera and moves to
 * RestartCamera, with the current state kept as the back state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class RestartCameraHandler constructor(
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
) {
  fun WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater.applyAction() {
    // The change happens in the sent action, and this updater leaves its own state untouched.
    scope.actionSink.send(workflow.action {
      workflow.stopCamera()
      val newState =
        SelfieState.RestartCamera(
          backState = currentState(false),
        )
      state = newState
    })
  }
}
