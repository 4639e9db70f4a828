package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2
import Tk.w_2

private class DispatchWaitForCameraFeed(
  private val workflow: SelfieWorkflow,
  private val scope: k_2.a_2,
  private val input: SelfieWorkflow.SelfieInput,
) : () -> Unit {
  /**
   * Dispatches a WaitForCameraFeed transition through the scope; the trailing 1 and null select
   * the default action name.
   */
  override fun invoke() {
    // Action built with the default name
    scope.b().d(w_2.f(workflow, null, WaitForCameraFeedReducer(input), 1, null))
  }
}
