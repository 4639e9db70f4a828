package com.jalrador.sdk2.inquiry.ui

import Tk.r_2

/**
 * Despite its name, this clears only nfcScan; errors stay as they are.
 */
internal class ClearDisplayingErrorsUpdate(private val displaying: UiState.Displaying) :
  (r_2.c_2) -> Unit {
  override fun invoke(updater: r_2.c_2) {
    updater.e(
      displaying.copy(
        nfcScan = null
      )
    )
  }
}
