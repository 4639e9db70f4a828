/*
 * Chooses the payments start route from one flag and publishes it, wrapped as a successful load,
 * through a read-only state flow for screens to observe.
 */
package com.torrerix.android.features.payments.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.message.handler.LoadResult
import paymentsstate.NavigationState

class PaymentsNavigationViewModel : ViewModel() {
    private val _state = MutableStateFlow(NavigationState())
    val state: StateFlow<NavigationState> = _state.asStateFlow()

    fun loadStartDestination(openTorrerixMe: Boolean) {
        // True selects the torrerixMe route; false selects home.
        val destination = if (openTorrerixMe) "payments/torrerixMe" else "payments/home"
        // Every call applies a fresh Success through update, so calling again re-emits.
        _state.update { current ->
            current.withDestination(LoadResult.Success(destination))
        }
    }
}
