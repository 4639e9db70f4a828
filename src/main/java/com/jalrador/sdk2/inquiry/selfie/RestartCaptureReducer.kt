package com.jalrador.sdk2.inquiry.selfie

import Tk.r_2

private class RestartCaptureReducer(
  private val result: ActivityFilter.Result,
  private val detected: SelfieState.StartCaptureFaceDetected,
) : (r_2.c_2) -> Unit {
  /**
   * A repeated FaceDetected leaves the state unchanged; a failure drops back to StartCapture,
   * keeping start time and timeout and recording the failure status.
   */
  override fun invoke(context: r_2.c_2) {
    when (result) {
      ActivityFilter.Result.FaceDetected -> {}
      is ActivityFilter.Result.Failed -> {
        context.e(
          SelfieState.StartCapture(
            faceDetectionFailure = result.status,
            poseHints = detected.poseHints,
            startTimeMillis = detected.startTimeMillis,
            timeoutMillis = detected.timeoutMillis,
            cameraProperties = detected.cameraProperties,
            state = context.selfieState(false),
          )
        )
      }
    }
  }
}
