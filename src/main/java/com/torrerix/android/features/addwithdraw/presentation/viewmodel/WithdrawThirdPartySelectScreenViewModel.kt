/*
 * Exposes whether the current user may make a third-party withdrawal, derived from one read of the
 * current user when the ViewModel is created.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.isLimitedDirectWithdrawal
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class WithdrawThirdPartySelectScreenViewModel(
    private val getMeUserUseCase: GetMeUserUseCase
) : ViewModel() {
    /**
     * Defaults to true, so it stays true until the user loads, and also if the lookup fails or
     * emits nothing.
     */
    private val _isThirdPartyWithdrawalAllowedForUser = MutableStateFlow(true)
    val isThirdPartyWithdrawalAllowedForUser = _isThirdPartyWithdrawalAllowedForUser.asStateFlow()

    init {
        viewModelScope.launch {
            //Get current user
            val currentUser = getMeUserUseCase.invoke()
                .catch { }
                .firstOrNull()
                ?: return@launch

            // Users with limited direct withdrawal get false; all others get true.
            _isThirdPartyWithdrawalAllowedForUser.value = !currentUser.isLimitedDirectWithdrawal()
        }
    }
}
