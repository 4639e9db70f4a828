/*
 * Updater for a successful NFC read: it hands the document, photo and security data to the scanned
 * component's controller, then clears nfcScan and sets nfcScanSuccessful.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderOutput
import com.jalrador.sdk2.inquiry.steps.ui.components.utils.GovernmentIdNfcData

internal class NfcScanSuccessUpdate(
    private val scan: UiState.Displaying.NfcScan,
    private val output: PassportNfcReaderOutput,
    private val displaying: UiState.Displaying,
) : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
        // The cast to Success throws for any other output.
        scan.component.nfcDataController.setValue(
            GovernmentIdNfcData(
                (output as PassportNfcReaderOutput.Success).documentData,
                output.photoData,
                output.securityData
            )
        )

        // Built from the captured snapshot, not from updater.state.
        updater.state = displaying.copy(
                nfcScan = null,
                nfcScanSuccessful = true
            )
    }
}
