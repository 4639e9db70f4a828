/*
 * Updater that writes back the captured state with generalError set to null.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction

internal class ClearPendingActionUpdate(
    private val state: UiState,
) : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
        // The cast throws ClassCastException if the captured state is not Displaying.
        updater.state = (state as UiState.Displaying).copy(
                generalError = null,
            )
    }
}
