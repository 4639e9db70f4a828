/*
 * Loads the prepaid card user once at creation and publishes the outcome as a LoadResult. The use
 * case's flow is wrapped in PrepaidCardUserFlow, and collectErrorsIntoState writes into the
 * private state, which callers read only through prepaidCardFlow.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowutil.collectErrorsIntoState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.account.state.PrepaidCardUser
import app.message.handler.LoadResult
import usecase.GetPrepaidCardUserUseCase

class PrepaidCardOrderedViewModel(
    private val getPrepaidCardUserUseCase: GetPrepaidCardUserUseCase
) : ViewModel() {

    /**
     * Starts as Empty, so collectors get a value before the use case emits.
     */
    private val _prepaidCardFlow = MutableStateFlow<LoadResult<PrepaidCardUser>>(LoadResult.Empty)
    val prepaidCardFlow: StateFlow<LoadResult<PrepaidCardUser>> = _prepaidCardFlow.asStateFlow()

    init {
        getPrepaidCard()
    }

    private fun getPrepaidCard() {
        viewModelScope.launch {
            val flow = getPrepaidCardUserUseCase.invoke()
            PrepaidCardUserFlow(flow).collectErrorsIntoState(_prepaidCardFlow)
        }
    }
}
