/*
 * Holds the state of the important-notice screen, whose one action creates the user: accepting
 * launches the creator's flow, wraps its emissions as load results and lets NoticeStateCollector
 * store each one.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.InvestmentsImportantNoticeUiState
import app.flowstate.asResultFlowAlt
import app.investments.ZalroVioUserCreator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InvestmentsImportantNoticeViewModel(
    private val createZalroVioUserUseCase: ZalroVioUserCreator
) : ViewModel() {

    /**
     * Internal so NoticeStateCollector can write to it; readers observe uiState.
     */
    internal val _uiState = MutableStateFlow(InvestmentsImportantNoticeUiState())
    val uiState: StateFlow<InvestmentsImportantNoticeUiState> = _uiState.asStateFlow()

    fun onAcceptAndContinueClicked() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            createZalroVioUserUseCase()
                .asResultFlowAlt()
                .collect(NoticeStateCollector(this@InvestmentsImportantNoticeViewModel))
        }
    }
}
