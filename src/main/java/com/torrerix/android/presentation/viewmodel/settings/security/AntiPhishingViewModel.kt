/*
 * Holds the anti-phishing code screen in one StateFlow that loading, validation, editing and
 * saving each update by copying the current state. On construction it starts loading the stored
 * code into getResult and a watcher that re-validates the typed code into codeError.
 * updateAntiPhishingCode feeds typed text in, and setAntiPhishingCode sends whatever code is
 * current and records the outcome in setResult.
 */
package com.torrerix.android.presentation.viewmodel.settings.security

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import antiphishing.AntiPhishingState
import catalog.getDefault
import flows.asResultFlowAlt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import strings.StringResolver
import localization.LocalizableString
import app.functions.GetAntiPhishingCodeUseCaseImpl
import app.functions.SetAntiPhishingCodeUseCaseImpl

class AntiPhishingViewModel(
    private val getAntiPhishingCodeUseCase: GetAntiPhishingCodeUseCaseImpl,
    private val setAntiPhishingCodeUseCase: SetAntiPhishingCodeUseCaseImpl
) : ViewModel() {

    private val _screenState: MutableStateFlow<AntiPhishingState> =
        MutableStateFlow(AntiPhishingState())

    val screenState: StateFlow<AntiPhishingState> = _screenState.asStateFlow()

    init {
        getAntiPhishingCode()
        // Runs as its own coroutine for the ViewModel's lifetime, reacting to every code change
        // made through updateAntiPhishingCode.
        checkForErrorsInInput()
    }

    private fun checkForErrorsInInput() {
        viewModelScope.launch {
            // Re-validate the entered code once typing pauses
            _screenState.map { it.code }
                .filterNotNull()
                .distinctUntilChanged()
                .debounce(300L)
                .collect { code ->
                    val codeError = validateInput(code)
                    // Writing codeError re-emits the whole state, but the code is unchanged, so
                    // distinctUntilChanged drops it and validation does not loop.
                    _screenState.update {
                        it.copy(codeError = codeError)
                    }
                }
        }
    }

    private fun getAntiPhishingCode() {
        viewModelScope.launch {
            getAntiPhishingCodeUseCase().asResultFlowAlt().collect { result ->
                _screenState.update { it.copy(getResult = result) }
            }
        }
    }

    private fun validateInput(input: String): String? {
        // Accepts only 4 to 20 ASCII letters or digits: "abc1" passes, while "abc" (too short) or
        // "ab-cd" (hyphen) fail and produce the localized error text.
        val regex = "^[a-zA-Z0-9]{4,20}$".toRegex()
        val isValid = input.matches(regex)
        val error = if (isValid) null else StringResolver.resolve(
            LocalizableString(getDefault().antiPhishing.namespace, "ANTIPHISHING_FORBIDDEN_ERROR_DESCRIPTION")
        )
        return error
    }

    fun setAntiPhishingCode() {
        viewModelScope.launch {
            // While code is null nothing is sent and setResult keeps its previous value; a code
            // that failed validation is still sent.
            _screenState.value.code?.let {
                setAntiPhishingCodeUseCase(it).asResultFlowAlt().collect { result ->
                    _screenState.update { state -> state.copy(setResult = result) }
                }
            }
        }
    }

    fun updateAntiPhishingCode(code: String) {
        // Only stores the text; codeError follows about 300 ms after typing stops, via the
        // watcher.
        _screenState.update {
            it.copy(code = code)
        }
    }
}
