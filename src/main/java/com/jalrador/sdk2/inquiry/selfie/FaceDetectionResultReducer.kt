package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction
import facedetection.FaceDetectionStatus

private class FaceDetectionResultReducer(
  private val result: FaceDetectionWorker.Result,
  private val startCapture: SelfieState.StartCapture,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  /**
   * Ignored unless the current state is still StartCapture, so a late detection result cannot
   * overwrite a newer state.
   */
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    val startCaptureNow = context.state as? SelfieState.StartCapture ?: return
    when (result) {
      // Builds the detected state from the captured startCapture snapshot, not the current state,
      // so start time and timeout stay from capture start.
      FaceDetectionWorker.Result.FaceDetected ->
        context.state = SelfieState.StartCaptureFaceDetected(
            poseHints = startCapture.poseHints,
            startTimeMillis = startCapture.startTimeMillis,
            cameraProperties = startCapture.cameraProperties,
            timeoutMillis = startCapture.timeoutMillis,
            state = context.selfieState(false),
          )

      is FaceDetectionWorker.Result.Failed -> {
        // Unsupported detection sets isManual; any other failure keeps the status in
        // faceDetectionFailure.
        val state = if (result.status == FaceDetectionStatus.FaceDetectionUnsupported) {
          // Face detection not supported on this device, so don't use it
          startCaptureNow.copy(
            isManual = true,
            isFaceDetected = false,
          )
        } else {
          // Face detection failed for some other reason, so keep the failure status
          startCaptureNow.copy(
            faceDetectionFailure = result.status,
            isFaceDetected = false,
          )
        }
        context.state = state
      }
    }
  }
}
