/*
 * Loads the current user once when the view model is created and exposes a screen state that
 * records whether that user's direct withdrawals are limited. Until the user arrives, or if
 * loading fails, observers see the default state.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.dallabex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.isLimitedDirectWithdrawal
import app.flags8.StablecoinsAddWithdrawScreenState
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StablecoinsAddWithdrawScreenViewModel(
    getMeUserUseCase: GetMeUserUseCase
) : ViewModel() {

    private val _screenState = MutableStateFlow(StablecoinsAddWithdrawScreenState())
    val screenState: StateFlow<StablecoinsAddWithdrawScreenState> = _screenState.asStateFlow()

    init {
        viewModelScope.launch {
            // Only the first emitted user is used and collection then stops. If the flow completes
            // without emitting, firstOrNull returns null and the update is skipped.
            getMeUserUseCase()
                // Errors are ignored; the state keeps its defaults.
                .catch { }
                .firstOrNull()?.let { user ->
                    _screenState.update {
                        it.copy(isLimitedDirectWithdraw = user.isLimitedDirectWithdrawal())
                    }
                }
        }
    }
}
