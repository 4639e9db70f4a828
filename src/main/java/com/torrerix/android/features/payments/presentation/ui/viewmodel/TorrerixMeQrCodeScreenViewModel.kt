package com.torrerix.android.features.payments.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import di.getDefault
import flowstate.asResultFlowAlt
import app.form.DataField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.qrcode.state.MeQrCodeScreenState
import result.map
import strings.StringResolver
import app.user.GetMeUserUseCase

class TorrerixMeQrCodeScreenViewModel(
    private val getMeUseCase: GetMeUserUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(MeQrCodeScreenState())
    val state: StateFlow<MeQrCodeScreenState> = _state.asStateFlow()

    init {
        // Load Me data immediately on ViewModel initialization
        initTorrerixMeQrCodeValues()
    }

    private fun initTorrerixMeQrCodeValues() {
        // A failed load leaves the link fields unset and reaches meUserResponse as an error.
        viewModelScope.launch {
            getMeUseCase()
                .take(1)
                .onEach { user ->
                    // Get the me link using PaymentsMessages
                    val paymentsMessages = getDefault().paymentsMessages
                    // A missing userName is passed as an empty string instead of null.
                    val meLinkResId = paymentsMessages.userLink(user.userName ?: "")
                    val meLink = StringResolver.resolve(meLinkResId)

                    // Update state with retrieved values
                    _state.update { it.copy(
                        meLink = meLink,
                        name = user.fullName,
                        displayableValues = listOf(DataField.CenteredDataField(meLink))
                    ) }
                }
                .asResultFlowAlt()
                .collect { loadResult ->
                    // Only the load status is kept; the user's data is already in the fields above
                    _state.update {
                        // Each load status replaces meUserResponse, with the user payload mapped
                        // to Unit.
                        it.copy(meUserResponse = loadResult.map { })
                    }
                }
        }
    }
}
