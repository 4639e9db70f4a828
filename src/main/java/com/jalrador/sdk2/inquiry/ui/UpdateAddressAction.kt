/*
 * Updater that replaces the chosen address component in the captured Displaying state with a copy
 * holding the picked id and marked selected.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.components.InputAddressComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.replaceComponent

internal class UpdateAddressAction(
    private val state: UiState,
    private val component: InputAddressComponent,
    private val addressId: String,
) : (WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<InquiryViewModel.Input, UiState, InquiryViewModel.Event>.Updater) {
        // Throws if the captured state is not Displaying.
        val displaying = (state as UiState.Displaying)
        // The original component is passed first as the one to replace, and the updated copy
        // second.
        updater.state = displaying.copy(
                components = displaying.components.replaceComponent(
                    component,
                    component.withAddressId(addressId = addressId).withSelected(selected = true)
                )
            )
    }
}
