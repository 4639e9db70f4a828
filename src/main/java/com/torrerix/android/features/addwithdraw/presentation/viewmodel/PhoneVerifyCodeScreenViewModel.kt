/*
 * Backs the phone-code entry screen. Phone, country code and delivery method come from the
 * navigation arguments, and the help bottom sheet is opened and closed through the state. Each
 * submitted code goes to the verification use case, and its results are written into the state.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import addwithdraw.navigation.PhoneVerifyCodeArgs
import app.phoneverify.PhoneVerifyCodeScreenState
import usecase.VerifyPhoneCodeUseCase
import util.asResultFlowAlt

class PhoneVerifyCodeScreenViewModel(
    private val validatePhoneWithCodeUseCase: VerifyPhoneCodeUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val args = PhoneVerifyCodeArgs(savedStateHandle)

    /**
     * countryCode and phone are set only here, so verification always uses the values passed in
     * navigation.
     */
    private val _state = MutableStateFlow(
        PhoneVerifyCodeScreenState(
            lastSendCodeMethod = args.codeType,
            countryCode = args.countryCode,
            phone = args.phone,
        )
    )
    val state = _state.asStateFlow()

    fun onDidNotReceiveCode() {
        _state.update {
            it.copy(bottomSheetContent = PhoneVerifyCodeScreenState.BottomSheetContent.DidNotReceivePhoneCodeHelp)
        }
    }

    fun onDismissBottomSheet() {
        _state.update {
            it.copy(bottomSheetContent = PhoneVerifyCodeScreenState.BottomSheetContent.Empty)
        }
    }

    /**
     * Each call starts its own collection, and every result the flow emits, not just the last,
     * replaces validatingPhoneCodeResponse in turn.
     */
    fun onVerifyPhoneCode(code: String) {
        viewModelScope.launch {
            validatePhoneWithCodeUseCase.validatePhoneWithCode(
                state.value.countryCode,
                state.value.phone,
                args.codeType,
                code
            ).asResultFlowAlt().collect { result ->
                _state.update { it.copy(validatingPhoneCodeResponse = result) }
            }
        }
    }
}
