/*
 * Keeps the invite-friends screen as one state flow that starts as a placeholder and becomes a
 * full screen state when construction fetches the invite link. UI callbacks edit the email input
 * and the invite list, and every update leaves any other state untouched, so calls made before
 * that point do nothing. The invitation text and the send result arrive as result flows, and each
 * emitted value is copied into the state. onInvitationsSent clears the list and sets the send
 * result back to Empty.
 */
package com.torrerix.android.features.invitefriends.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import di.getDefault
import flowstate.isValidEmail
import flowstate.resultFlowOf
import app.invite.InviteFriendsContract
import app.invite.InviteFriendsContract.InviteFriendsScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import referral.invite.GetInvitationTextUseCase
import referral.invite.GetInviteLinkUseCase
import referral.invite.SendInvitationsUseCase
import app.message.handler.LoadResult
import strings.resolve

class InviteFriendsScreenViewModel(
    val getInviteLinkUseCase: GetInviteLinkUseCase,
    val getInvitationTextUseCase: GetInvitationTextUseCase,
    val sendInvitationsUseCase: SendInvitationsUseCase
) : ViewModel() {

    /**
     * Starts as Placeholder. Every handler checks for InviteFriendsScreenState and otherwise
     * returns the current value as it is.
     */
    private val _screenState = MutableStateFlow<InviteFriendsContract>(InviteFriendsContract.Placeholder)
    val screenState = _screenState.asStateFlow()

    init {
        initScreen()
    }

    private fun initScreen() {
        viewModelScope.launch {

            _screenState.update {
                // The link comes from the use case with a URL template holding %s. The
                // invitation-text request starts only after this state is set, so its results
                // always have a screen state to land in.
                InviteFriendsContract.InviteFriendsScreenState(
                    email = "",
                    link = getInviteLinkUseCase("https://app.referral.example/ivt/%s"),
                    isInviteFriendsButtonEnabled = false,
                    emailsToInvite = emptyList(),
                    invitationTextResponse = LoadResult.Empty,
                    invitationsSent = LoadResult.Empty
                )
            }

            // Each value the flow emits replaces invitationTextResponse in turn.
            resultFlowOf { getInvitationTextUseCase("https://app.referral.example/ivt/%s") }
                .collect { textResult ->
                    _screenState.update {
                        if (it is InviteFriendsScreenState) it.copy(invitationTextResponse = textResult) else it
                    }
                }
        }
    }

    fun onEmailTextChange(email: String) {
        _screenState.update {
            if (it is InviteFriendsScreenState) it.copy(email = email) else it
        }
    }

    fun onAddEmailToInviteList() {
        // This snapshot is only used for validation. Without a screen state, or with an invalid
        // email, the call returns and the typed text stays.
        val currentState = (_screenState.value as? InviteFriendsScreenState) ?: return

        if (currentState.email.isValidEmail()) {
            // The limit is checked before adding. With 10 entries, the input is cleared and an
            // error is shown instead. With 9 entries, a valid email is added and the list reaches
            // 10.
            if (currentState.emailsToInvite.size >= MAX_NUMBER_OF_EMAILS) {
                _screenState.update {
                    if (it is InviteFriendsScreenState) {
                        it.copy(
                            email = "",
                            addEmailError = LocalizableString(
                                getDefault().referralMessages.source,
                                "MOBILE_INVITE_INPUT_ERROR"
                            ).resolve()
                        )
                    } else {
                        it
                    }
                }
            } else {
                _screenState.update {
                    if (it is InviteFriendsScreenState) {
                        // Appends the email from the state at update time and does not filter
                        // duplicates, so the same address can appear twice. The list is never
                        // empty here, so the button is enabled.
                        val updatedEmails = it.emailsToInvite + it.email

                        it.copy(
                            email = "",
                            emailsToInvite = updatedEmails,
                            isInviteFriendsButtonEnabled = updatedEmails.isNotEmpty()
                        )
                    } else {
                        it
                    }
                }
            }
        }
    }

    fun onInviteViaEmail() {
        val currentState = (_screenState.value as? InviteFriendsScreenState) ?: return

        viewModelScope.launch {
            // Sends the list from the snapshot taken when the call began. Edits made while the
            // request runs do not change what is sent.
            resultFlowOf { sendInvitationsUseCase(currentState.emailsToInvite) }
                .collect { response ->
                    _screenState.update {
                        if (it is InviteFriendsScreenState) {
                            it.copy(
                                invitationsSent = response,
                                isInviteFriendsButtonEnabled = when (response) {
                                    is LoadResult.Error ->  it.emailsToInvite.isNotEmpty()
                                    LoadResult.Loading, is LoadResult.Success -> false
                                    LoadResult.Empty -> it.emailsToInvite.isNotEmpty()
                                }
                            )
                        } else {
                            it
                        }
                    }
                }
        }
    }

    fun onRemoveEmailToInvite(email: String) {
        _screenState.update {
            if (it !is InviteFriendsScreenState) return@update it

            // Minus removes only the first matching entry, so one duplicate is left behind.
            val newEmails = it.emailsToInvite - email

            // The error stays only if the list is still above the limit. Removing from a full list
            // of 10 leaves 9, so the error becomes null and any limit message clears.
            val error = if(newEmails.size > MAX_NUMBER_OF_EMAILS) {
                LocalizableString(
                    getDefault().referralMessages.source,
                    "MOBILE_INVITE_INPUT_ERROR"
                ).resolve()
            } else {
                null
            }

            it.copy(
                emailsToInvite = newEmails,
                isInviteFriendsButtonEnabled = newEmails.isNotEmpty(),
                addEmailError = error
            )
        }
    }

    /**
     * Resets the list, error and send result. The typed email and the invitation text are kept.
     */
    fun onInvitationsSent() {
        _screenState.update {
            if (it is InviteFriendsScreenState) {
                it.copy(
                    isInviteFriendsButtonEnabled = false,
                    emailsToInvite = emptyList(),
                    addEmailError = null,
                    invitationsSent = LoadResult.Empty,
                )
            } else {
                it
            }
        }
    }

    companion object {
        /**
         * The list can hold at most 10 entries, because the add handler refuses once this size is
         * reached.
         */
        const val MAX_NUMBER_OF_EMAILS = 10
    }
}
