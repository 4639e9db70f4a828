/*
 * Keeps a landing screen state that nothing here changes after construction, and passes the viewed
 * call straight to the injected dismisser.
 */
package com.torrerix.android.features.jalvonia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.payments2.JalvoNiaLandingDismisser

class JalvoNiaLandingViewModel(
    private val setShowQRLandingAsViewedUseCase: JalvoNiaLandingDismisser,
) : ViewModel() {
    private val _state = MutableStateFlow(value = JalvoNiaLandingScreenState())

    val state: StateFlow<JalvoNiaLandingScreenState> = _state.asStateFlow()

    /**
     * Runs on the caller's thread and leaves state unchanged.
     */
    fun setShowQRLandingAsViewed() {
        setShowQRLandingAsViewedUseCase.invoke()
    }
}
