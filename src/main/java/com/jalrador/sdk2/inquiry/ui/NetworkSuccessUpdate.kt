package com.jalrador.sdk2.inquiry.ui

import Tk.r_2
import com.jalrador.sdk2.inquiry.ui.network.NetworkCall

/**
 * Rebuilds Displaying from scratch, so fields not copied, such as pending action or NFC state,
 * return to their defaults.
 */
internal class NetworkSuccessUpdate(
    private val displaying: UiState.Displaying,
    private val result: NetworkCall.Result
) : (r_2.c_2) -> Unit {
    override fun invoke(updater: r_2.c_2) {
        updater.e(
            UiState.Displaying(
                components = displaying.components,
                stepName = displaying.stepName,
                errors = (result as NetworkCall.Result.Success).componentErrors,
                styles = displaying.styles,
                nfcScanSuccessful = false,
            )
        )
    }
}
