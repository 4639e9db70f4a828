package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2
import Tk.r_2

private class DismissSelfieReducer(
  private val workflow: SelfieWorkflow,
  private val scope: k_2.a_2,
) : (r_2.c_2) -> Unit {
  /**
   * Emits FinishEvent without changing state.
   */
  override fun invoke(context: r_2.c_2) {
    workflow.sendEvent(scope, SelfieWorkflow.SelfieEvent.FinishEvent)
  }
}
