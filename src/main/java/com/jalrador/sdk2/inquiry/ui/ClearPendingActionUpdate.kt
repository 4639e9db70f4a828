package com.jalrador.sdk2.inquiry.ui

import Tk.r_2

/**
 * Despite its name, this clears only generalError; pendingAction is left unchanged.
 */
internal class ClearPendingActionUpdate(
    private val state: UiState,
) : (r_2.c_2) -> Unit {
    override fun invoke(updater: r_2.c_2) {
        updater.e(
            (state as UiState.Displaying).copy(
                generalError = null,
            )
        )
    }
}
