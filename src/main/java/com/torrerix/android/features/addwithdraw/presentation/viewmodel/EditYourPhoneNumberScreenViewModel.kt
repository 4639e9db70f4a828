/*
 * Holds the state of a phone-number edit form and reports the number once it passes a check
 * against the chosen country. Each country or phone edit writes the new value first and then
 * recomputes the continue flag and the inline error, so both always reflect the latest input.
 * onUpdatePhoneNumber checks the number against the country's pattern and, on a match, emits the
 * country's phone code and the number on onValidPhone.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import di.getDefault
import app.currency2.Country
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.phoneverify.EditPhoneNumberScreenState
import strings.resolve
import app.flowstate.validatePhoneNumber

class EditYourPhoneNumberScreenViewModel : ViewModel() {
    private val _state = MutableStateFlow(EditPhoneNumberScreenState())
    val state = _state.asStateFlow()

    private val _onValidPhone: MutableSharedFlow<Pair<String, String>> = MutableSharedFlow()
    val onValidPhone = _onValidPhone.asSharedFlow()

    /**
     * Continue is enabled once a country is chosen and the phone is non-empty, even when the
     * inline check reports an error.
     */
    private fun updateContinueButtonEnabled() {
        _state.update { currentState ->
            val isEnabled =
                currentState.selectedCountry?.let { currentState.phone.isNotEmpty() } ?: false
            // A null result from the check is stored as an empty string, and an empty phoneError
            // is what onUpdatePhoneNumber reads as valid.
            val error = validatePhoneNumber(currentState.selectedCountry, currentState.phone)
                ?: ""
            currentState.copy(isContinueEnabled = isEnabled, phoneError = error)
        }
    }

    fun onCountryChange(country: Country) {
        _state.update { currentState ->
            currentState.copy(selectedCountry = country)
        }
        updateContinueButtonEnabled()
    }

    fun onPhoneChange(newPhone: String) {
        _state.update { currentState ->
            currentState.copy(
                phone = newPhone
            )
        }
        updateContinueButtonEnabled()
    }

    fun onUpdatePhoneNumber() {
        val country = state.value.selectedCountry ?: return
        val phone = state.value.phone

        // A country with no pattern accepts any phone; matches needs the whole string to fit, so
        // "1234" fails a pattern of \d{9}.
        val isValid = country.phoneRegex?.let { regex ->
            Regex(regex).matches(phone)
        } ?: true
        val phoneError = LocalizableString(getDefault().settingsMessages.screen, "INVALID_PHONE_NUMBER")
            .resolve().takeIf { !isValid } ?: ""
        _state.update { it.copy(phoneError = phoneError) }

        if (phoneError.isEmpty()) {
            viewModelScope.launch {
                // State is read again inside the coroutine, so the emitted pair is the state at
                // the time it runs.
                val selectedCountry = state.value.selectedCountry ?: return@launch
                val phoneNumber = state.value.phone
                // The shared flow has no replay or buffer, so emit waits for current collectors
                // and the pair is dropped if none is collecting.
                _onValidPhone.emit(selectedCountry.phoneCode to phoneNumber)
            }
        }
    }
}
