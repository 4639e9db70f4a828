package com.jalrador.sdk2.inquiry.network.dto

import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

/**
 * The inquiry's next step as the identity provider names it when it creates the inquiry or moves it on
 * (`government-id`, `selfie`, `ui`, `completed`), with the dialog that asks before the step is cancelled; a UI step's name
 * and components.
 */
data class NextStep(
    val name: String,
    val cancelDialog: CancelDialog? = null,
    val stepName: String? = null,
    val components: List<UiComponentConfig>? = null,
) {
    data class CancelDialog(val title: String?, val prompt: String?, val btnResume: String?, val btnSubmit: String?)

    /** A document step's assets: the pictographs of the page shown while the document is checked. */
    class Document {
        class AssetConfig {
            data class PendingPage(
                val headerPictograph: UiComponentConfig.RemoteImage? = null,
                val loadingPictograph: UiComponentConfig.RemoteImage? = null,
            )
        }
    }

    /** A government-id step's assets: its capture pages' pictographs. */
    class GovernmentId {
        /** Whether the id is classified from one capture, whether texts are read from it, and that capture's page. */
        data class AutoClassificationConfig(
            val isEnabled: Boolean? = null,
            val extractTextFromImage: Boolean? = null,
            val capturePageConfig: com.jalrador.sdk2.inquiry.network.dto.government_id.CapturePageConfig? = null,
        )

        class AssetConfig {
            data class CapturePage(
                val idFrontPictograph: UiComponentConfig.RemoteImage? = null,
                val idBackPictograph: UiComponentConfig.RemoteImage? = null,
                val passportFrontPictograph: UiComponentConfig.RemoteImage? = null,
                val passportSignaturePictograph: UiComponentConfig.RemoteImage? = null,
                val barcodePdf417Pictograph: UiComponentConfig.RemoteImage? = null,
            )
        }
    }
}
