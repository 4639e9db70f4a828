/*
 * Stateless updater that emits Event.ExitEvent as the workflow output and does not touch the
 * state.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event

internal object ExitEventUpdate : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
    updater.setOutput(Event.ExitEvent)
  }
}
