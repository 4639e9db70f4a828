package com.jalrador.sdk2.inquiry.steps.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import com.jalrador.sdk2.inquiry.steps.ui.components.utils.GovernmentIdNfcData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** The passport chip read of a UI step; [nfcDataController] holds what was read. */
@Parcelize
internal data class GovernmentIdNfcScanComponent(override val config: UiComponentConfig.GovernmentIdNfcScan) : UiComponent {
    @IgnoredOnParcel
    val nfcDataController = NfcDataController()

    /** What was read from the chip, as the step's views follow it. */
    class NfcDataController {
        val data = MutableStateFlow<GovernmentIdNfcData?>(null)

        fun setValue(value: GovernmentIdNfcData?) {
            data.value = value
        }
    }
}
