package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2
import Tk.r_2

private class SelfieImageSavedReducer(
  private val workflow: SelfieWorkflow,
  private val capture: SelfieState.StartCapture,
  private val input: SelfieWorkflow.SelfieInput,
  private val image: Selfie.SelfieImage,
  private val scope: k_2.a_2,
) : (r_2.c_2) -> Unit {
  /**
   * The next state is whatever buildSavedState returns for this image, input and the capture's
   * camera properties.
   */
  override fun invoke(context: r_2.c_2) {
    context.e(
      workflow.run {
        capture.buildSavedState(
          selfieImage = image,
          props = input,
          properties = capture.cameraProperties,
          scope = scope
        )
      }
    )
  }
}
