/*
 * Updater that turns off autoSubmit on the current Displaying state, editing updater.state itself
 * rather than a captured copy, so changes applied earlier are kept.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction

internal object ResetDisplayingUpdate : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
        // Nothing to reset unless the screen is currently displaying.
        val displaying = (updater.state as? UiState.Displaying) ?: return
        updater.state = displaying.copy(
                autoSubmit = false
            )
    }
}
