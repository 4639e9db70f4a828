package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.network.dto.UiComponentError
import com.jalrador.sdk2.inquiry.network.dto.styling.StepStyles
import com.jalrador.sdk2.inquiry.steps.ui.components.CreatePersonaSheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.VerifyPersonaButtonComponent

/** Where a UI step stands: its components shown, with what the provider said of them and what waits. */
internal sealed class UiState {
    data class Displaying(
        val components: List<UiComponent>,
        val stepName: String,
        val styles: StepStyles? = null,
        val errors: List<UiComponentError> = emptyList(),
        val generalError: String? = null,
        val errorMessage: String? = null,
        val nfcScan: NfcScan? = null,
        val nfcScanSuccessful: Boolean = false,
        val isPending: Boolean = false,
        val componentMap: Map<String, UiComponent> = emptyMap(),
        val focusedComponent: UiComponent? = null,
        val isResolved: Boolean = false,
        val pendingAction: PendingAction? = null,
        val retryCount: String = "0",
        val autoSubmit: Boolean = false,
    ) : UiState() {
        /** A passport chip read under way for [component]. */
        data class NfcScan(val component: GovernmentIdNfcScanComponent)
    }

    /** The step sends the user's answers from [fromComponent] (the button tapped) to the provider. */
    data class Submitting(val displaying: Displaying, val fromComponent: UiComponent) : UiState()

    /** What the step does before it goes on. */
    sealed class PendingAction {
        data class VerifyReusablePersona(val component: VerifyPersonaButtonComponent) : PendingAction()
        /** The user asked (on [sheet]) to save the verified identity for reuse. */
        data class CreateReusablePersona(val sheet: CreatePersonaSheetComponent) : PendingAction()
    }
}
