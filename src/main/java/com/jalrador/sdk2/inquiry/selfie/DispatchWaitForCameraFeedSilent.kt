package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2
import Tk.w_2

private class DispatchWaitForCameraFeedSilent(
  private val workflow: SelfieWorkflow,
  private val scope: k_2.a_2,
  private val input: SelfieWorkflow.SelfieInput,
) : () -> Unit {
  /**
   * Dispatches the silent WaitForCameraFeed transition; the 1 and null arguments keep the default
   * action name.
   */
  override fun invoke() {
    // Action built with the default name
    scope.b().d(w_2.f(workflow, null, WaitForCameraFeedSilentReducer(input), 1, null))
  }
}
