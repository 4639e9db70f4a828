/*
 * Fills MyQrCodeScreenState with the user from GetMeUserUseCase, starting when the view model is
 * created. Only the first user emitted is used. It sets the username, the name and three labelled
 * display fields. The load status is kept separately in meUserResponse, with the user data reduced
 * to Unit. The UI reads all of this through the read-only state flow.
 */
package com.torrerix.android.features.qr.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlowAlt
import app.form.DataField
import i18n.messages
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import localization.LocalizableString
import qrcode.state.MyQrCodeScreenState
import app.user.GetMeUserUseCase

class MyQrCodeScreenViewModel(
    private val getMeUseCase: GetMeUserUseCase,
) : ViewModel() {

    /**
     * Only this class writes the state; the UI gets the read-only view through state.
     */
    private val _state = MutableStateFlow(value = MyQrCodeScreenState())
    val state = _state.asStateFlow()

    init {
        // The init block runs once per instance, so the user loads once, when the view model is
        // created.
        initMyQrCodeValues()
    }

    private fun initMyQrCodeValues() {
        // viewModelScope cancels this collection when the view model is cleared.
        viewModelScope.launch {
            // The fields are written in onEach before the value reaches asResultFlowAlt. A failed
            // load is swallowed by catch, which ends the flow with no user and leaves the display
            // fields at their defaults.
            getMeUseCase()
                .catch {} // Errors while loading the user are ignored
                .take(count = 1)
                .onEach { userValue ->
                    _state.update {
                        // Email and username are copyable while the full name is not.
                        it.copy(
                            username = userValue.userName.orEmpty(),
                            name = userValue.fullName,
                            displayableValues = listOf(
                                DataField.CopyableDataField(
                                    value = userValue.fullName,
                                    name = LocalizableString(messages().activity.namespace, "SEARCH_OPTION_NAME"),
                                    isCopyable = false,
                                ),
                                DataField.CopyableDataField(
                                    value = userValue.email.orEmpty(),
                                    name = LocalizableString(messages().settings.namespace, "PROFILE_LABEL_EMAIL"),
                                    isCopyable = true,
                                ),
                                DataField.CopyableDataField(
                                    value = userValue.userName.orEmpty(),
                                    name = LocalizableString(messages().settings.namespace, "PROFILE_LABEL_USERNAME"),
                                    isCopyable = true,
                                ),
                            ),
                        )
                    }
                }
                .asResultFlowAlt()
                .collect { meUserResponse ->
                    _state.update {
                        // Only the load status is stored here. For Success and for Error with
                        // data, the user is dropped because the fields above already hold it,
                        // while Error without data keeps null.
                        it.copy(
                            meUserResponse = when (meUserResponse) {
                                // Loading and Empty carry no data, so they pass through unchanged.
                                LoadResult.Loading -> LoadResult.Loading
                                is LoadResult.Error -> LoadResult.Error(
                                    error = meUserResponse.error,
                                    data = meUserResponse.data?.let {}, // Converts to unit
                                )
                                LoadResult.Empty -> LoadResult.Empty
                                is LoadResult.Success -> LoadResult.Success(
                                    data = meUserResponse.data.let {}, // Converts to unit
                                )
                            },
                        )
                    }
                }
        }
    }
}
