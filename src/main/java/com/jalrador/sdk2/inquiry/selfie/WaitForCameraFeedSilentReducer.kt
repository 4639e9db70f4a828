package com.jalrador.sdk2.inquiry.selfie

import Tk.r_2

private class WaitForCameraFeedSilentReducer(
  private val input: SelfieWorkflow.SelfieInput,
) : (r_2.c_2) -> Unit {
  /**
   * Same as WaitForCameraFeedReducer except selfieState is called without the false argument.
   */
  override fun invoke(context: r_2.c_2) {
    context.e(
      SelfieState.WaitForCameraFeed(
        cameraProperties = input.cameraProperties,
        state = context.selfieState(),
      )
    )
  }
}
