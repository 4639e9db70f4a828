/*
 * Workflow update that opens an NFC scan for the given government ID component by setting nfcScan
 * on the displaying state.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class NfcScanShowHandler(
  private val state: UiState,
  private val component: GovernmentIdNfcScanComponent,
) : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    // Uses the state captured at construction; a state that is not Displaying makes the cast
    // throw.
    val displaying = state as UiState.Displaying
    action.state = displaying.copy(nfcScan = UiState.Displaying.NfcScan(component))
  }
}
