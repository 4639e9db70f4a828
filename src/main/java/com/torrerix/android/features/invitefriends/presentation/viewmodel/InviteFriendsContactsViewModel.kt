/*
 * Backs the contacts tab of the invite screen by loading an invitation text, reading the phone's
 * contacts once the read permission is granted, and filtering them by the search input. All
 * results land in one state flow, while allContacts keeps the unfiltered list that every search
 * runs against, so a search finds nothing until contacts have been read.
 */
package com.torrerix.android.features.invitefriends.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contact.PhoneContact
import app.contacts.ItemListProvider
import flowstate.resultFlowOf
import invite.friends.state.InviteFriendsContactsScreenState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import referral.invite.GetInvitationTextUseCase

class InviteFriendsContactsViewModel(
    private val contactsReader: ItemListProvider<PhoneContact>,
    private val getInvitationTextUseCase: GetInvitationTextUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _screenState = MutableStateFlow(InviteFriendsContactsScreenState())
    val screenState = _screenState.asStateFlow()

    private var filterContactsJob: Job? = null
    private var allContacts = emptyList<PhoneContact>()

    fun loadInvitationText() {
        viewModelScope.launch {
            // The URL template with its %s placeholder is handed to the use case, and each result
            // emitted replaces invitationTextResponse.
            resultFlowOf { getInvitationTextUseCase.invoke("https://invite.example/ivt/%s") }
                .collect { invite ->
                    _screenState.update { it.copy(invitationTextResponse = invite) }
                }
        }
    }

    fun onIsWhatsAppInstalledChanged(isWhatsAppInstalled: Boolean) {
        _screenState.update { it.copy(whatsAppInstalled = isWhatsAppInstalled) }
    }

    fun onReadContactsPermissionChanged(isGranted: Boolean) {
        _screenState.update { it.copy(readContactsPermissionGranted = isGranted) }

        if (isGranted) {
            // A failing read is swallowed and treated as an empty list, so the screen shows no
            // contacts rather than crashing.
            val contacts = runCatching { contactsReader.getItems() }
                .getOrDefault(emptyList())

            _screenState.update { it.copy(filteredContacts = contacts) }
            allContacts = contacts
        }
    }

    fun onReadContactsPermissionDeclinedPermanently() {
        _screenState.update { it.copy(permissionDeclinedPermanently = true) }
    }

    fun onSearchInputChanged(searchInput: String) {
        _screenState.update { it.copy(searchInput = searchInput) }
        filterContacts(searchInput)
    }

    private fun filterContacts(
        searchInput: String,
    ) {
        // Cancelling the older job stops a slower filter from overwriting a newer result, so only
        // the newest search finishes.
        filterContactsJob?.cancel()

        filterContactsJob = viewModelScope.launch(defaultDispatcher) {
            val filteredContacts = if (searchInput.isNotEmpty()) {
                // Matches the name, the phone as stored, or the phone's digits only
                allContacts.filter {
                    // For a stored phone "+1 (555) 010" the digits are "1555010", so the search
                    // "555010" matches here though not the stored text.
                    val cleanedPhone = it.phone.filter { char -> char.isDigit() }

                    it.name.contains(searchInput, ignoreCase = true)
                            || it.phone.contains(searchInput, ignoreCase = true)
                            || cleanedPhone.contains(searchInput)
                }
            } else {
                allContacts
            }

            _screenState.update { it.copy(filteredContacts = filteredContacts) }
        }
    }
}
