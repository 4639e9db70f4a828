/*
 * Decides once, at construction, whether the QR payments FAB shows coach marks, by asking a
 * StatusPredicate about DALRENIX_PAYMENT under QR_PAYMENTS. The answer lands in a state flow that
 * the screen collects, and onCoachMarkFinished reports the same pair as presented through a
 * StatusListener.
 */
package com.torrerix.android.features.jalvonia.presentation.viewmodel.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.ExtendableFloatingActionButtonState as ExtendableFabState
import app.domain.enums.TransactionType
import app.filter.StatusListener
import app.filter.StatusPredicate
import app.message.handler.CoachMarkFlow as Feature
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shows coach marks for the QR payments FAB until they are recorded as presented for DALRENIX_PAYMENT
 * under QR_PAYMENTS.
 */
class ExtendableFloatingActionButtonViewModel(
    val getJalvoNiaCoachMarkPresentedUseCase: StatusPredicate,
    val setJalvoNiaCoachMarkPresentedUseCase: StatusListener
) : ViewModel() {

    /**
     * Starts from the default ExtendableFabState and is replaced only through copy, so other
     * fields survive the coach-mark update.
     */
    private val _state = MutableStateFlow(ExtendableFabState())
    val state = _state.asStateFlow()

    init {
        checkIfCoachMarkPresented()
    }

    private fun checkIfCoachMarkPresented() {
        // A true match means the marks were already presented, so showCoachMarks is its negation.
        _state.value = _state.value.copy(
            showCoachMarks = !getJalvoNiaCoachMarkPresentedUseCase.matches(
                TransactionType.DALRENIX_PAYMENT,
                Feature.QR_PAYMENTS,
            )
        )
    }

    fun onCoachMarkFinished() {
        // Launched in viewModelScope, so the report is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            setJalvoNiaCoachMarkPresentedUseCase.onStatusChanged(
                true,
                TransactionType.DALRENIX_PAYMENT,
                Feature.QR_PAYMENTS,
            )
        }
    }
}
