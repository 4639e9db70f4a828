/*
 * Handles a face-detection result after a face was already found. Success keeps the state, while
 * failure returns to StartCapture carrying the failure status.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

private class RestartCaptureReducer(
  private val result: FaceDetectionWorker.Result,
  private val detected: SelfieState.StartCaptureFaceDetected,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    when (result) {
      FaceDetectionWorker.Result.FaceDetected -> {}
      is FaceDetectionWorker.Result.Failed -> {
        // Values come from the detected snapshot, so startTimeMillis keeps its original value
        // instead of restarting, and the current state is not checked first.
        context.state = SelfieState.StartCapture(
            faceDetectionFailure = result.status,
            poseHints = detected.poseHints,
            startTimeMillis = detected.startTimeMillis,
            timeoutMillis = detected.timeoutMillis,
            cameraProperties = detected.cameraProperties,
            state = context.selfieState(false),
          )
      }
    }
  }
}
