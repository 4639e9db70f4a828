package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2

private class StopAndFinishOnBackAction(
  private val scope: k_2.a_2,
  private val workflow: SelfieWorkflow,
) : () -> Unit {
  /**
   * Back press: stops the camera first, then finishes the selfie with null.
   */
  override fun invoke() {
    workflow.stopCamera()
    scope.finishSelfie(null)
  }
}
