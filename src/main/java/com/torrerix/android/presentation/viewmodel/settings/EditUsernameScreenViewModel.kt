/*
 * Holds the edit-username form state in a StateFlow. On creation it loads the current username
 * into that state. onUsernameChanged normalizes and validates each edit and switches the update
 * button on or off. onUpdateUsername sends the stored username and writes each result from the
 * request flow back into the state.
 */
package com.torrerix.android.presentation.viewmodel.settings

import account.username.UsernameUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlowAlt
import app.ui.editusername.EditUsernameScreenState
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import screens.screenRegistry

class EditUsernameScreenViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val changeUsernameUseCase: UsernameUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(EditUsernameScreenState())

    // 5 to 16 characters: lowercase letters, digits, '-' or '_'.
    private val usernameRegex by lazy {
        Regex("[a-z0-9\\-_]{5,16}")
    }

    val state = _state.asStateFlow()

    init {
        initUsername()
    }

    /**
     * Validates the username against the allowed pattern.
     * @return the error to show, or null if the username is valid.
     */
    private fun evalUsername(username: String): LocalizableString? {
        // matches needs the whole string to fit the pattern, so "john_doe" is valid while "jo",
        // "john.doe" or a 17-character name return the error.
        return if (username.matches(usernameRegex)) {
            null
        } else {
            LocalizableString(
                screen = screenRegistry().editUsername.screen,
                key = "USERNAME_MODAL_ERROR_REGEX",
            )
        }
    }

    /**
     * Fills the input with the current user's username.
     */
    private fun initUsername() {

        viewModelScope.launch {
            // Errors are swallowed and only the first emission is used. A failure or an empty flow
            // returns early and leaves the state unchanged, and a null userName is shown as an
            // empty string.
            val currentUserName = getMeUserUseCase().catch { }.firstOrNull()
                ?: return@launch

            val currentState = _state.value
            _state.value = currentState.copy(username = currentUserName.userName ?: "")
        }
    }

    fun onUpdateUsername() {
        // Sends the username currently held in state, and each result emitted by asResultFlowAlt
        // replaces changeUsernameResponse.
        viewModelScope.launch { changeUsernameUseCase(_state.value.username)
            .asResultFlowAlt()
            .collect { result -> _state.update { it.copy(changeUsernameResponse = result) } } }
    }

    fun onUsernameChanged(username: String) {
        // Normalizing before validation means " John_Doe " is stored and checked as "john_doe".
        // The button is enabled exactly when evalUsername returns no error.
        val newUsername = username.trim().lowercase()
        val error = evalUsername(newUsername)
        _state.value = _state.value.copy(
            username = newUsername,
            error = error,
            isUpdateButtonEnabled = error == null
        )
    }
}
