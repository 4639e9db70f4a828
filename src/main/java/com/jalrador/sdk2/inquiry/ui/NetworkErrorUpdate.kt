/*
 * Handles a failed network call: a recoverable error keeps the step displayed with a generic
 * message, and any other error goes to the parent as ShowErrorEvent.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.network.NetworkCall
import resources.StringIds

internal class NetworkErrorUpdate(
  private val result: NetworkCall.Result,
  private val displaying: UiState.Displaying,
  private val screen: InquiryViewModel
) : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
    // Casts the result to Failure, which throws for any other result.
    if ((result as NetworkCall.Result.Failure).error.isRecoverable()) {
      // Builds a fresh Displaying, so unlisted fields such as errors and nfcScan take their
      // defaults.
      updater.state = UiState.Displaying(
          components = displaying.components,
          stepName = displaying.stepName,
          styles = displaying.styles,
          generalError = InquiryViewModel
              .resourcesOf(screen)
              .getString(StringIds.genericError),
          nfcScanSuccessful = false,
        )
    } else {
      // The state is left unchanged on this path.
      updater.setOutput(
        Event.ShowErrorEvent(result.message, result.error)
      )
    }
  }
}
