package com.jalrador.sdk2.inquiry.ui

import Tk.f
import Tk.k_2
import vn.K_2

/**
 * Dispatches ResetDisplayingUpdate from a coroutine; coroutineScope is unused.
 */
internal class ResetDisplayingCoroutine(
  private val scope: k_2.a_2,
  private val screen: AddWithdrawNavigationScreenState
) : suspend (K_2) -> Unit {
  override suspend fun invoke(coroutineScope: K_2) {
    scope.b().d(
      screen.f(
        action = ResetDisplayingUpdate
      )
    )
  }
}
