package com.jalrador.sdk2.inquiry.selfie

import Tk.k_2
import Tk.r_2
import outcome.Outcome

private class FailWithErrorReducer(
  private val workflow: SelfieWorkflow,
  private val scope: k_2.a_2,
  private val failure: Outcome.Failure,
) : (r_2.c_2) -> Unit {
  /**
   * The cast throws ClassCastException for any Failure that is not Error.
   */
  override fun invoke(context: r_2.c_2) {
    workflow.sendEvent(
      scope,
      SelfieWorkflow.SelfieEvent.ErrorEvent((failure as Outcome.Failure.Error).info),
    )
  }
}
