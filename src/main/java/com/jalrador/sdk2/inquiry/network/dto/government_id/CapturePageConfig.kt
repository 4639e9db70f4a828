package com.jalrador.sdk2.inquiry.network.dto.government_id

import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

/**
 * How the provider wants one side of an id captured: the side, the auto-capture rule sets, the manual capture, the
 * overlay (a remote image, else a local icon).
 */
data class CapturePageConfig(
    val side: String?,
    val autoCaptureConfig: AutoCaptureConfig? = null,
    val manualCaptureConfig: ManualCaptureConfig? = null,
    val overlay: OverlayConfig? = null,
) {
    /** Null [ruleSets]: the side's default rules; an empty list: no auto-capture. */
    data class AutoCaptureConfig(val ruleSets: List<RuleSet>?)

    data class RuleSet(val rules: List<Rule>?)

    data class Rule(val type: RuleType?, val isRequired: Boolean?)

    enum class RuleType { ID_FRONT, ID_FRONT_OR_BACK, BARCODE_PDF417, PASSPORT_MRZ, TEXT_EXTRACTION }

    data class ManualCaptureConfig(val isEnabled: Boolean?, val delayMs: Long?)

    data class OverlayConfig(val overlay: UiComponentConfig.RemoteImage?, val overlayFallback: OverlayLocalIcon?)

    enum class OverlayLocalIcon { BARCODE, PASSPORT, ID_FRONT, ID_BACK, CORNERS_ONLY, EMPTY }
}
