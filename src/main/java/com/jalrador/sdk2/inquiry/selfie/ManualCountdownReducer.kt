/*
 * Starts a three-second countdown to manual capture from StartCapture, and stamps the countdown
 * with the current time.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class ManualCountdownReducer(
  private val startCapture: SelfieState.StartCapture,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    // Any state other than StartCapture is left unchanged, so a late action does nothing.
    val startCaptureNow = context.state as? SelfieState.StartCapture ?: return
    // All values except the timeout come from the current state; timeoutMillis comes from the
    // StartCapture given at construction.
    context.state = SelfieState.CountdownToManualCapture(
      cameraProperties = startCaptureNow.cameraProperties,
      countdownSeconds = 3,
      poseHints = startCaptureNow.poseHints,
      timestamp = System.currentTimeMillis(),
      isManual = startCaptureNow.isManual,
      timeoutMillis = startCapture.timeoutMillis,
      state = context.selfieState(false),
    )
  }
}
