package com.jalrador.sdk2.inquiry.ui

import Tk.r_2

/**
 * Turns off autoSubmit on the current state.
 */
internal object ResetDisplayingUpdate : (r_2.c_2) -> Unit {
    override fun invoke(updater: r_2.c_2) {
        // Nothing to reset unless the screen is currently displaying.
        val displaying = (updater.c() as? UiState.Displaying) ?: return
        updater.e(
            displaying.copy(
                autoSubmit = false
            )
        )
    }
}
