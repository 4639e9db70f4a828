package com.jalrador.sdk2.inquiry.selfie

import Tk.r_2

private class ManualCountdownReducer(
  private val startCapture: SelfieState.StartCapture,
) : (r_2.c_2) -> Unit {
  /**
   * No-op unless the current state is StartCapture; starts a fixed three-second countdown.
   */
  override fun invoke(context: r_2.c_2) {
    val startCaptureNow = context.c() as? SelfieState.StartCapture ?: return
    // Hints, manual flag and camera properties come from the current state, while the timeout
    // comes from the snapshot taken at construction.
    context.e(SelfieState.CountdownToManualCapture(
      cameraProperties = startCaptureNow.cameraProperties,
      countdownSeconds = 3,
      poseHints = startCaptureNow.poseHints,
      timestamp = System.currentTimeMillis(),
      isManual = startCaptureNow.isManual,
      timeoutMillis = startCapture.timeoutMillis,
      state = context.selfieState(false),
    ))
  }
}
