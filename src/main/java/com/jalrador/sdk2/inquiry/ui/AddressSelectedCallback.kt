/*
 * Callback that turns an address selection into a workflow action, sending an UpdateAddressAction
 * through the render context's action sink.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.action
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.steps.ui.components.InputAddressComponent

internal class AddressSelectedCallback(
    private val scope: StatefulWorkflow<InquiryViewModel.Input, UiState, InquiryViewModel.Event, *>.RenderContext,
    private val screen: InquiryViewModel,
    private val state: UiState,
) : (InputAddressComponent, String) -> Unit {
    override fun invoke(
        component: InputAddressComponent,
        id: String,
    ) {
        // The action is built on the state captured at construction, not the state current when
        // the callback fires.
        scope.actionSink.send(
            screen.action(update = UpdateAddressAction(
                    state = state,
                    component = component,
                    addressId = id
                ))
        )
    }
}
