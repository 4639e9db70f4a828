package com.jalrador.sdk2.inquiry.selfie

import Tk.r_2

private class CaptureFromPoseHintReducer(
  private val hint: SelfieState.ShowPoseHint,
) : (r_2.c_2) -> Unit {
  /**
   * Moves from the pose hint to Capture, copying its hints, manual flag, timeout and camera
   * properties; the timestamp is taken now, at dispatch.
   */
  override fun invoke(context: r_2.c_2) {
    context.e(
      SelfieState.Capture(
        faceHints = hint.faceHints,
        poseHints = hint.poseHints,
        timestamp = System.currentTimeMillis(),
        isManual = hint.isManual,
        timeoutMillis = hint.timeoutMillis,
        cameraProperties = hint.cameraProperties,
        state = context.selfieState(false),
      )
    )
  }
}
