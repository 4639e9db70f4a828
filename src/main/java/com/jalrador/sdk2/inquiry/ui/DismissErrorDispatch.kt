package com.jalrador.sdk2.inquiry.ui

import Tk.f
import Tk.k_2

/**
 * Dispatches DismissErrorAction through the screen's action sink each time it runs.
 */
internal class DismissErrorDispatch(
  private val scope: k_2.a_2,
  private val screen: AddWithdrawNavigationScreenState,
) : () -> Unit {
  override fun invoke() {
    scope.b().d(
      screen.f(
        action = DismissErrorAction
      )
    )
  }
}
