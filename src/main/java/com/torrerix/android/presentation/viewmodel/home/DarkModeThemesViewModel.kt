/*
 * Holds a card screen state in a state flow. On creation it collects the stored night-mode
 * preference and turns each value into the selected theme, the screen supplies its font weight,
 * and a picked theme is saved as its night mode.
 */
package com.torrerix.android.presentation.viewmodel.home

import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.darkmode2.FlowSupplier
import app.darkmode2.SuspendIntCallback
import app.state.CardScreenState
import com.torrerix.android.presentation.model.darktheme.ColorTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The dark-mode picker: shows the stored night mode and stores the theme the user picks. */
class DarkModeThemesViewModel(
    getDarkModePreferenceUseCase: FlowSupplier<Int>,
    private val saveDarkModePreferenceUseCase: SuspendIntCallback,
) : ViewModel() {

    private val _screenState = MutableStateFlow(CardScreenState())
    val screenState = _screenState.asStateFlow()

    init {
        // An error from the preference flow is dropped and collection stops, so the last selected
        // theme stays shown.
        getDarkModePreferenceUseCase().catch { }.onEach { nightMode ->
            _screenState.update { it.copy(selectedTheme = ColorTheme.fromNightMode(nightMode)) }
        }.launchIn(viewModelScope)
    }

    fun setInitialScreenState(fontWeight: FontWeight) {
        _screenState.update { it.copy(fontWeight = fontWeight) }
    }

    fun updateColorTheme(theme: ColorTheme) {
        // The state is not updated here; the selected theme changes only through the preference
        // flow collected in init.
        viewModelScope.launch { saveDarkModePreferenceUseCase(theme.nightMode) }
    }
}
