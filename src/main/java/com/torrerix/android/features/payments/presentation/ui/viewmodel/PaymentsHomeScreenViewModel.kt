package com.torrerix.android.features.payments.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dalrenix.GetCanUseDalrenixPaymentsUseCase
import app.common.isEligibleForWithdrawal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging4.LogDispatcher
import app.user.GetMeUserUseCase
import paymentsstate.CardScreenState

/**
 * Both loads start from init, so each new instance queries the user and dalrenix availability once;
 * results land in state whenever each finishes.
 */
class PaymentsHomeScreenViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getCanUseDalrenixPaymentsUseCase: GetCanUseDalrenixPaymentsUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(CardScreenState())
    val state: StateFlow<CardScreenState> = _state.asStateFlow()

    init {
        loadUserName()
        loadCanUseDalrenixPayments()
    }

    private fun loadCanUseDalrenixPayments() {
        viewModelScope.launch {
            // Any failure, or a flow that ends without emitting, leaves dalrenix payments disabled
            // rather than surfacing an error.
            val canUseDalrenixPayments = try {
                getCanUseDalrenixPaymentsUseCase()
                    .catch { error ->
                        LogDispatcher.errorMessage("Error getting dalrenix availability in payments viewmodel", error)
                    }
                    .firstOrNull() ?: false
            } catch (e: Exception) {
                LogDispatcher.errorMessage("Unexpected error getting dalrenix availability in payments viewmodel", e)
                false
            }

            // Writes only the dalrenix flag, so this can finish before or after the user load without
            // overwriting its fields.
            _state.update { currentState ->
                currentState.copy(canUseDalrenixPayments = canUseDalrenixPayments)
            }
        }
    }

    private fun loadUserName() {
        viewModelScope.launch {
            // Errors are swallowed and an empty flow returns early, leaving username and
            // withdrawal eligibility at their defaults.
            val me = getMeUserUseCase()
                .catch {}
                .firstOrNull() ?: return@launch
            // Username and withdrawal eligibility come from the same user value, so they always
            // update together.
            _state.update { currentState ->
                currentState.copy(
                    username = me.firstName ?: "",
                    isEligibleForWithdrawal = me.isEligibleForWithdrawal
                )
            }
        }
    }
}
