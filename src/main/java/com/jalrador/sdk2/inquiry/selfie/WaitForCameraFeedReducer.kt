package com.jalrador.sdk2.inquiry.selfie

import Tk.r_2

private class WaitForCameraFeedReducer(
  private val input: SelfieWorkflow.SelfieInput,
) : (r_2.c_2) -> Unit {
  /**
   * Replaces the state with WaitForCameraFeed, carrying the input's camera properties and passing
   * false to selfieState.
   */
  override fun invoke(context: r_2.c_2) {
    context.e(
      SelfieState.WaitForCameraFeed(
        cameraProperties = input.cameraProperties,
        state = context.selfieState(false)
      )
    )
  }
}
