package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2

private class StopAndFinishOnDismissAction(
  private val scope: k_2.a_2,
  private val workflow: SelfieWorkflow,
) : () -> Unit {
  /**
   * Stops the camera before finishing so capture ends first; finishes with null.
   */
  override fun invoke() {
    workflow.stopCamera()
    scope.finishSelfie(null)
  }
}
