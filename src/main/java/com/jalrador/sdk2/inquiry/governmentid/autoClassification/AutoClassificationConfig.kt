/*
 * Holds the auto-classification settings as a parcelable value. The create factory replaces each
 * null argument with a default: classification disabled, text extraction on, and a front-side id
 * config with a corners-only overlay.
 */
package com.jalrador.sdk2.inquiry.governmentid.autoClassification

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.governmentid.IdConfig
import com.jalrador.sdk2.inquiry.governmentid.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
class AutoClassificationConfig internal constructor(
    val isEnabled: Boolean,
    val extractTextFromImage: Boolean,
    val idSideConfig: IdConfig.IdSideConfig
) : Parcelable {
    companion object {
        private fun createDefaultIdSideConfig()= IdConfig.IdSideConfig(
            documentLabel = "unknown",
            side = IdConfig.Side.Front,
            overlay = Screen.Overlay.CornersOnly,
            autoCaptureConfig = IdConfig.AutoCaptureConfig(),
            manualCaptureConfig = IdConfig.ManualCaptureConfig(true, 0L)
        )

        /**
         * A null enabled becomes false, but a null extractText becomes true, so text extraction
         * defaults to on even when classification itself is off.
         */
        fun create(
            enabled: Boolean?,
            extractText: Boolean?,
            idSideConfig: IdConfig.IdSideConfig?
        ) =
            AutoClassificationConfig(
                enabled ?: false,
                extractText ?: true,
                idSideConfig ?: createDefaultIdSideConfig()
            )
    }
}
