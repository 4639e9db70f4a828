package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2

private class StopAndFinishOnErrorAction(
  private val scope: k_2.a_2,
  private val workflow: SelfieWorkflow,
) : () -> Unit {
  /**
   * On error the camera is stopped before the selfie finishes with null.
   */
  override fun invoke() {
    workflow.stopCamera()
    scope.finishSelfie(null)
  }
}
