package com.jalrador.sdk2.inquiry.selfie

import Tk.r_2

private class CountdownToCaptureReducer(
  private val detected: SelfieState.StartCaptureFaceDetected,
) : (r_2.c_2) -> Unit {
  /**
   * Only counts down while still in StartCaptureFaceDetected; otherwise the result is discarded.
   */
  override fun invoke(context: r_2.c_2) {
    val stateNow = context.c()
    if (stateNow !is SelfieState.StartCaptureFaceDetected) return
    context.e(SelfieState.CountdownToCapture(
      countdownSeconds = 3,
      poseHints = detected.poseHints,
      startTimeMillis = detected.startTimeMillis,
      cameraProperties = detected.cameraProperties,
      timeoutMillis = detected.timeoutMillis,
      state = context.selfieState(false),
    ))
  }
}
