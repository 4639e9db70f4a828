/*
 * Starts loading the prepaid card user as soon as the view model is created and exposes the load
 * state as a read-only StateFlow that begins at Empty.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.collectErrorsIntoState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import app.account.state.PrepaidCardUser
import usecase.GetPrepaidCardUserUseCase

class CardStatusNavigationViewModel(
    private val getPrepaidCardUserUseCase: GetPrepaidCardUserUseCase
) : ViewModel() {

    private val _prepaidCardFlow = MutableStateFlow<LoadResult<PrepaidCardUser>>(LoadResult.Empty)
    val prepaidCardFlow = _prepaidCardFlow.asStateFlow()

    init {
        getPrepaidCard()
    }

    private fun getPrepaidCard() {
        viewModelScope.launch {
            // The use case's nullable user stream is wrapped so a null user throws, and collection
            // runs in viewModelScope, so it is cancelled when the view model is cleared.
            PrepaidCardUserFlow(getPrepaidCardUserUseCase()).collectErrorsIntoState(
                state = _prepaidCardFlow,
            )
        }
    }
}
