package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2
import Tk.w_2

private class OnManualSelfieSavedAction(
  private val scope: k_2.a_2,
  private val workflow: SelfieWorkflow,
  private val capture: SelfieState.StartCapture,
  private val input: SelfieWorkflow.SelfieInput,
  private val settings: Selfie.Source,
) : (String) -> Unit {
  /**
   * Wraps the saved file path as a MANUAL selfie image stamped with the current time, then
   * dispatches the saved-image transition.
   */
  override fun invoke(imagePath: String) {
    val image = Selfie.SelfieImage(
      imagePath,
      Selfie.CaptureType.MANUAL,
      settings,
      System.currentTimeMillis(),
    )
    // Action built with the default name
    scope.b().d(
      w_2.f(
        workflow,
        null,
        SelfieImageSavedReducer(
          workflow = workflow,
          capture = capture,
          input = input,
          image = image,
          scope = scope,
        ),
        1,
        null,
      )
    )
  }
}
