/*
 * Merges chat and inbox notifications into one UiState list for the screen. Each repository flow
 * is collected into its own LiveData as Loading on start, Success per emission or Error on
 * failure. A MediatorLiveData then recomputes the merged state whenever either source changes.
 */
package com.torrerix.android.presentation.viewmodel.notifications

import app.state.UiState
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.throwableToInfo
import com.torrerix.android.domain.repository.chat.ChatNotificationsRepository
import com.torrerix.android.domain.repository.leanplum.LeanplumInboxRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val chatRepository: ChatNotificationsRepository,
    private val inboxRepository: LeanplumInboxRepository,
) : ViewModel() {
    private val _inboxNotificationList = MutableLiveData<UiState<List<Any>>>()
    private val _chatNotificationList = MutableLiveData<UiState<List<Any>>>()
    /**
     * Elements are untyped, and the merged list places chat entries before inbox entries.
     */
    val allNotificationList = MediatorLiveData<UiState<List<Any>>>()

    init {
        configureMediatorLiveData()
        configureChatNotificationUpdates()
        configureInboxNotificationUpdates()
    }

    private fun configureChatNotificationUpdates() {
        viewModelScope.launch {
            // postValue lets collection run off the main thread, and each emission replaces the
            // whole chat list. After an error, catch ends the flow, so no further chat updates
            // arrive.
            chatRepository.getChatNotificationUpdates()
                .onStart { _chatNotificationList.postValue(UiState.Loading()) }
                .catch { _chatNotificationList.postValue(UiState.Error(it.throwableToInfo())) }
                .collect { _chatNotificationList.postValue(UiState.Success(it)) }
        }
    }

    private fun configureInboxNotificationUpdates() {
        viewModelScope.launch {
            // Same pattern as the chat updates, and an error here also stops further inbox
            // updates.
            inboxRepository.getInboxNotificationUpdates()
                .onStart { _inboxNotificationList.postValue(UiState.Loading()) }
                .catch { _inboxNotificationList.postValue(UiState.Error(it.throwableToInfo())) }
                .collect { _inboxNotificationList.postValue(UiState.Success(it)) }
        }
    }

    private fun configureMediatorLiveData() {
        // Merges both sources; a combined list is published only once the inbox has loaded.
        val function = controller@{ _: UiState<List<Any>> ->
            if (_inboxNotificationList.value is UiState.Loading || _chatNotificationList.value is UiState.Loading) {
                // A Success or inbox Error set below replaces this, so Loading stays visible only
                // while the inbox has neither succeeded nor failed.
                allNotificationList.value = UiState.Loading()
            }
            // An inbox Error is published; otherwise, if the inbox is not Success,
            // allNotificationList keeps whatever it last held.
            if (_inboxNotificationList.value is UiState.Error) {
                allNotificationList.value = _inboxNotificationList.value
            }
            if (_inboxNotificationList.value is UiState.Success) {
                val inboxList = (_inboxNotificationList.value as UiState.Success).data
                // A chat Loading or Error counts as no chat items, so chat failures never show in
                // the merged state. Example: inbox Success with 3 items while chat is Loading
                // gives Success with those 3. Once chat succeeds with 2, the result holds 5, chat
                // first.
                val chatList = (_chatNotificationList.value as? UiState.Success)?.data ?: listOf()
                allNotificationList.value = UiState.Success(chatList + inboxList)

            }
        }
        // One handler serves both sources; it ignores its argument and rereads both current
        // values.
        allNotificationList.addSource(_inboxNotificationList, function)
        allNotificationList.addSource(_chatNotificationList, function)
    }

}
