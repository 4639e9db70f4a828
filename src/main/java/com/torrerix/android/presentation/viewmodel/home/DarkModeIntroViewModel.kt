package com.torrerix.android.presentation.viewmodel.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.darkmode2.SuspendBooleanCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The dark-mode intro: once its button is pressed the intro counts as shown and the screen closes. */
class DarkModeIntroViewModel(
    private val saveDarkModeIntroDisplayedUseCase: SuspendBooleanCallback,
) : ViewModel() {

    data class ScreenState(val shouldShow: Boolean = false)

    private val _screenState = MutableStateFlow(ScreenState())
    val screenState = _screenState.asStateFlow()

    fun darkModeIntroDisplayed() {
        viewModelScope.launch {
            saveDarkModeIntroDisplayedUseCase(true)
            _screenState.update { it.copy(shouldShow = true) }
        }
    }
}
