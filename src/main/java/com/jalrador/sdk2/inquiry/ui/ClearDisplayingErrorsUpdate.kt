/*
 * Updater that sets the workflow state to the captured Displaying snapshot with only nfcScan
 * cleared, discarding whatever updater.state held before.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction

internal class ClearDisplayingErrorsUpdate(private val displaying: UiState.Displaying) :
  (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
    updater.state = displaying.copy(
        nfcScan = null
      )
  }
}
