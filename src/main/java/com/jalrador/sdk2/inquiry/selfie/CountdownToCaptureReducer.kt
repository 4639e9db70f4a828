/*
 * Starts a fixed three-second countdown after a face is detected, as a reducer that runs inside a
 * workflow action.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

private class CountdownToCaptureReducer(
  private val detected: SelfieState.StartCaptureFaceDetected,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    val stateNow = context.state
    // Any state other than StartCaptureFaceDetected is left unchanged, so the action does nothing
    // once the flow has moved on.
    if (stateNow !is SelfieState.StartCaptureFaceDetected) return
    // Values come from the snapshot given at construction, which keeps its original start time.
    context.state = SelfieState.CountdownToCapture(
      countdownSeconds = 3,
      poseHints = detected.poseHints,
      startTimeMillis = detected.startTimeMillis,
      cameraProperties = detected.cameraProperties,
      timeoutMillis = detected.timeoutMillis,
      state = context.selfieState(false),
    )
  }
}
