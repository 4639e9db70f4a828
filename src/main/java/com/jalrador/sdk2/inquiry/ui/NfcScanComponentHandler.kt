/*
 * Accepts an NFC scan component and does nothing with it.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent

internal object NfcScanComponentHandler : (GovernmentIdNfcScanComponent) -> Unit {
    override fun invoke(component: GovernmentIdNfcScanComponent) {
        // no-op
    }
}
