/*
 * Updater for a failed NFC document read: it replaces the captured Displaying state's errors with
 * one input error on the scanned component and clears nfcScan.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.network.dto.UiComponentError
import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent

internal class NfcScanDocumentErrorUpdate(
    private val scan: UiState.Displaying.NfcScan,
    private val component: GovernmentIdNfcScanComponent,
    private val displaying: UiState.Displaying,
) : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
        // The error's name comes from the scan's component, while its text comes from the
        // component passed in.
        val name = scan.component.name
        // If attributes or scanDocumentError is missing, the message falls back to an empty
        // string.
        val errorText = component.config.attributes?.scanDocumentError ?: ""

        val errors =
            listOf(
                UiComponentError.UiInputComponentError(
                    name = name,
                    subject = "",
                    message = errorText,
                )
            )

        updater.state = displaying.copy(
                errors = errors,
                nfcScan = null
            )
    }
}
