package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.payment.PaymentMethodInstance

class PaymentMethodInstancesViewModel : ViewModel() {
    sealed interface ScreenEffect {
        data class ShowInstance(val instance: PaymentMethodInstance) : ScreenEffect
        data class ShowUpdateRequired(val instance: PaymentMethodInstance) : ScreenEffect
    }

    /**
     * The rendezvous channel delivers each effect to one collector exactly once, and send suspends
     * until it is received.
     */
    private val _screenEffect = Channel<ScreenEffect>()
    val screenEffect = _screenEffect.receiveAsFlow()

    fun onShowInstance(instance: PaymentMethodInstance) {
        viewModelScope.launch {
            // Instances that need an update are routed to the update-required effect instead of
            // being shown.
            if (instance.requiresUpdate) {
                _screenEffect.send(ScreenEffect.ShowUpdateRequired(instance))
            } else {
                _screenEffect.send(ScreenEffect.ShowInstance(instance))
            }
        }
    }
}
