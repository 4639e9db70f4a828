package com.jalrador.sdk2.inquiry.ui

import Tk.r_2
import com.jalrador.sdk2.inquiry.ui.AddWithdrawNavigationScreenState.Event
import com.jalrador.sdk2.inquiry.ui.network.NetworkCall
import resources.StringIds

/**
 * Recoverable failures stay on screen with a generic error; others raise a ShowErrorEvent.
 */
internal class NetworkErrorUpdate(
  private val result: NetworkCall.Result,
  private val displaying: UiState.Displaying,
  private val screen: AddWithdrawNavigationScreenState
) : (r_2.c_2) -> Unit {
  override fun invoke(updater: r_2.c_2) {
    if ((result as NetworkCall.Result.Failure).error.isRecoverable()) {
      // A new Displaying drops earlier errors and any fields not listed here.
      updater.e(
        UiState.Displaying(
          components = displaying.components,
          stepName = displaying.stepName,
          styles = displaying.styles,
          generalError = AddWithdrawNavigationScreenState
              .resourcesOf(screen)
              .getString(StringIds.genericError),
          nfcScanSuccessful = false,
        )
      )
    } else {
      updater.d(
        Event.ShowErrorEvent(result.message, result.error)
      )
    }
  }
}
