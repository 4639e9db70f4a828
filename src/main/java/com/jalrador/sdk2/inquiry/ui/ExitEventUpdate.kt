package com.jalrador.sdk2.inquiry.ui

import Tk.r_2
import com.jalrador.sdk2.inquiry.ui.AddWithdrawNavigationScreenState.Event

/**
 * Emits ExitEvent without touching state.
 */
internal object ExitEventUpdate : (r_2.c_2) -> Unit {
  override fun invoke(updater: r_2.c_2) {
    updater.d(Event.ExitEvent)
  }
}
