package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import com.jalrador.sdk2.camera.AutoCaptureRuleSet
import idcapture.ui.TileType
import idclass.IdClass
import kotlinx.parcelize.Parcelize

/**
 * One kind of government id the step accepts ([typeName], its class code, e.g. "id" or "pp"), its [icon] in the choice of ids, the
 * sides to capture of it and the [parts] it is sent as.
 */
@Parcelize
data class IdConfig(
    val typeName: String,
    val icon: TileType,
    val sides: List<IdSideConfig>,
    val parts: List<IdPart>,
    val idClass: IdClass,
) : Parcelable {
    fun sideConfig(side: Side): IdSideConfig? = sides.firstOrNull { it.side == side }

    enum class Side(val key: String) {
        Front("front"), Back("back"), FrontOrBack("front_or_back"), BarcodePdf417("barcode_pdf417"), PassportSignature("passport_signature");

        companion object {
            /** The side the provider names by [key], or null for a side this SDK does not know. */
            fun fromKey(key: String): Side? = entries.firstOrNull { it.key == key }
        }
    }

    @Parcelize
    data class IdSideConfig(
        val documentLabel: String,
        val side: Side,
        val overlay: Screen.Overlay,
        val autoCaptureConfig: AutoCaptureConfig,
        val manualCaptureConfig: ManualCaptureConfig,
    ) : Parcelable {
        /** The side's id (its label), as the id's parts name it. */
        val id: String get() = documentLabel
    }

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
