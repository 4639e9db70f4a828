/*
 * Reads the current user once, then collects a boolean flow and may flip the intro flag from false
 * to true, never back.
 */
package com.torrerix.android.presentation.ui.screen.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.darkmode2.ValueFlowSupplier
import app.user.GetMeUserUseCase
import com.torrerix.android.utils.isPartialUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShowFirstTimeDarkModeIntroViewModel(
    private val shouldShowDarkModeIntroUseCase: ValueFlowSupplier<Boolean>,
    private val getMeUserUseCase: GetMeUserUseCase,
) : ViewModel() {

    /**
     * Starts false, and nothing here resets it.
     */
    private val _showFirstTimeDarkModeIntro: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showFirstTimeDarkModeIntro = _showFirstTimeDarkModeIntro.asStateFlow()

    fun checkIfShouldShowDarkModeIntro() {

        viewModelScope.launch {
            // Only the first emitted user counts; an error or an empty flow ends the coroutine
            // with the flag untouched.
            val meUser = getMeUserUseCase().catch { /* no-op */ }.firstOrNull() ?: return@launch

            // Errors are swallowed; each call starts another collector that runs while the flow
            // emits.
            shouldShowDarkModeIntroUseCase().catch { /* no-op */ }.collect { shouldShowDarkModeIntro ->

                if (isPartialUser(meUser)) return@collect

                if (shouldShowDarkModeIntro) return@collect

                _showFirstTimeDarkModeIntro.update { true }
            }
        }
    }
}
