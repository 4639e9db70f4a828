/*
 * Moves the flow from a pose hint into capture. It builds a Capture state from the hint given at
 * construction and stamps it with the current wall-clock time.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class CaptureFromPoseHintReducer(
  private val hint: SelfieState.ShowPoseHint,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    // Overwrites whatever state is current without checking its type, so any state becomes
    // Capture.
    context.state = SelfieState.Capture(
        faceHints = hint.faceHints,
        poseHints = hint.poseHints,
        timestamp = System.currentTimeMillis(),
        isManual = hint.isManual,
        timeoutMillis = hint.timeoutMillis,
        cameraProperties = hint.cameraProperties,
        state = context.selfieState(false),
      )
  }
}
