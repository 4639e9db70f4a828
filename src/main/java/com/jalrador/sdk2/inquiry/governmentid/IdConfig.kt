package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import com.jalrador.sdk2.camera.AutoCaptureRuleSet
import idclass.IdClass
import kotlinx.parcelize.Parcelize

/** One kind of government id the step accepts ([typeName], e.g. "id" or "pp") and the sides to capture of it. */
@Parcelize
data class IdConfig(val typeName: String, val sides: List<IdSideConfig>, val idClass: IdClass) : Parcelable {
    fun sideConfig(side: Side): IdSideConfig? = sides.firstOrNull { it.side == side }

    enum class Side(val key: String) { Front("front"), Back("back"), FrontOrBack("front_or_back"), BarcodePdf417("barcode_pdf417"), PassportSignature("passport_signature") }

    @Parcelize
    data class IdSideConfig(
        val documentLabel: String,
        val side: Side,
        val overlay: Screen.Overlay,
        val autoCaptureConfig: AutoCaptureConfig,
        val manualCaptureConfig: ManualCaptureConfig,
    ) : Parcelable

    @Parcelize
    data class AutoCaptureConfig(val ruleSet: AutoCaptureRuleSet = AutoCaptureRuleSet()) : Parcelable

    @Parcelize
    data class ManualCaptureConfig(val isEnabled: Boolean, val delayMs: Long) : Parcelable
}

/** How the id is captured: as the chosen id's sides, or classified automatically from one capture. */
sealed class CaptureConfig {
    data class IdCaptureConfig(val idConfig: IdConfig) : CaptureConfig()
    data class AutoClassifyConfig(val autoClassificationConfig: com.jalrador.sdk2.inquiry.governmentid.autoClassification.AutoClassificationConfig) : CaptureConfig()
}
