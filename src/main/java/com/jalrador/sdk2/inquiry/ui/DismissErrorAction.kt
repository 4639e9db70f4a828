package com.jalrador.sdk2.inquiry.ui

import Tk.r_2
import com.jalrador.sdk2.inquiry.ui.AddWithdrawNavigationScreenState.Event

/**
 * Sends a clear-errors event rather than editing state directly.
 */
internal object DismissErrorAction : (r_2.c_2) -> Unit {
  override fun invoke(updater: r_2.c_2) {
    updater.d(Event.ClearErrorsEvent)
  }
}
