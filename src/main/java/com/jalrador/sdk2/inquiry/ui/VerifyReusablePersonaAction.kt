package com.jalrador.sdk2.inquiry.ui

import Tk.r_2
import com.jalrador.sdk2.inquiry.steps.ui.components.VerifyPersonaButtonComponent

/**
 * Records a pending action asking to verify a reusable persona for this component; the state must
 * be Displaying or the cast throws.
 */
internal class VerifyReusablePersonaAction(
    private val state: UiState,
    private val component: VerifyPersonaButtonComponent
) : (r_2.c_2) -> Unit {
    override fun invoke(updater: r_2.c_2) {
        updater.e(
            (state as UiState.Displaying).copy(
                pendingAction = UiState.PendingAction.VerifyReusablePersona(component)
            )
        )
    }
}
