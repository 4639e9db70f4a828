package com.jalrador.sdk2.inquiry.ui

import Tk.f
import Tk.k_2

/**
 * Dispatches ClearPendingActionUpdate built from the state captured at construction.
 */
internal class ClearPendingActionDispatch(
    private val scope: k_2.a_2,
    private val screen: AddWithdrawNavigationScreenState,
    private val state: UiState,
) : () -> Unit {
    override fun invoke() {
        scope.b().d(
            screen.f(
                action = ClearPendingActionUpdate(state)
            )
        )
    }
}
