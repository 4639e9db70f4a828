package com.jalrador.sdk2.inquiry.ui

import Tk.r_2
import com.jalrador.sdk2.inquiry.steps.ui.components.InputAddressComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.replaceComponent

/**
 * Swaps the address component for a copy carrying the chosen address id and marked selected; the
 * state must be Displaying.
 */
internal class UpdateAddressAction(
    private val state: UiState,
    private val component: InputAddressComponent,
    private val addressId: String,
) : (r_2.c_2) -> Unit {
    override fun invoke(updater: r_2.c_2) {
        val displaying = (state as UiState.Displaying)
        updater.e(
            displaying.copy(
                components = displaying.components.replaceComponent(
                    component,
                    component.withAddressId(addressId = addressId).withSelected(selected = true)
                )
            )
        )
    }
}
