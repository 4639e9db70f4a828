/*
 * Updater that sets pendingAction to VerifyReusablePersona, wrapping the given button component,
 * on a copy of the captured Displaying state.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.components.VerifyPersonaButtonComponent

internal class VerifyReusablePersonaAction(
    private val state: UiState,
    private val component: VerifyPersonaButtonComponent
) : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
        // The cast throws unless the captured state is Displaying; any pendingAction already set
        // is replaced.
        updater.state = (state as UiState.Displaying).copy(
                pendingAction = UiState.PendingAction.VerifyReusablePersona(component)
            )
    }
}
