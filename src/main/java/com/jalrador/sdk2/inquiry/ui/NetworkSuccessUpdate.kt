/*
 * Updater applied after a successful network call, rebuilding the Displaying state with the
 * per-component errors carried by the result.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.network.NetworkCall

internal class NetworkSuccessUpdate(
    private val displaying: UiState.Displaying,
    private val result: NetworkCall.Result
) : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
        // Unlisted fields such as generalError and nfcScan take their defaults; a non-Success
        // result makes the cast throw.
        updater.state = UiState.Displaying(
                components = displaying.components,
                stepName = displaying.stepName,
                errors = (result as NetworkCall.Result.Success).componentErrors,
                styles = displaying.styles,
                nfcScanSuccessful = false,
            )
    }
}
