package com.jalrador.sdk2.inquiry.ui

import Tk.f
import Tk.k_2
import com.jalrador.sdk2.inquiry.steps.ui.components.InputAddressComponent

/**
 * Turns an address pick into an UpdateAddressAction, using the state captured when this callback
 * was built, not the current one.
 */
internal class AddressSelectedCallback(
    private val scope: k_2.a_2,
    private val screen: AddWithdrawNavigationScreenState,
    private val state: UiState,
) : (InputAddressComponent, String) -> Unit {
    override fun invoke(
        component: InputAddressComponent,
        id: String,
    ) {
        scope.b().d(
            screen.f(
                action = UpdateAddressAction(
                    state = state,
                    component = component,
                    addressId = id
                )
            )
        )
    }
}
