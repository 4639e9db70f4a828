package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2
import Tk.w_2

private class DispatchManualCountdown(
  private val workflow: SelfieWorkflow,
  private val scope: k_2.a_2,
  private val startCapture: SelfieState.StartCapture,
) : () -> Unit {
  /**
   * Dispatches the manual countdown transition under the default action name.
   */
  override fun invoke() {
    // Action built with the default name
    scope.b().d(w_2.f(workflow, null, ManualCountdownReducer(startCapture), 1, null))
  }
}
