/*
 * A chat screen view model that loads one operation's details, derives the chat header from them
 * and streams that operation's chat messages into a single screen state. Nothing is fetched until
 * initWithOperationId stores the details; the collectors started in init wait on them through
 * filterNotNull. Messages from the server are kept in a map keyed by id, and locally sent ones in
 * a list. A combine step merges the two, hides sent entries the server has already returned, and
 * groups consecutive messages of the same type. Sending uploads any local attachment first, then
 * sends the message and records either the returned id or the error on that entry.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.ChatRoomObserver
import app.callbacks.GetOperationDetailsUseCase
import app.callbacks.Sender
import app.callbacks.Session
import app.callbacks.Submitter
import app.chat3.ChatMessageType
import app.chat3.DisplayChatMessage
import app.chat3.GroupedChatMessages
import app.chat3.TelvaBexScreenState
import app.common.JsonUtils
import app.domain.enums.TransactionStatus
import app.error2.throwableToInfo
import app.flowstate.asResultFlow
import app.mapping.isVerifiedAccount
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.operation.details.OperationDetails as OperationData
import app.operation.details.OperationDetails2
import app.operations.ChatMessage
import app.trade.util.isBuyOrSellSide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TelvaBexViewModel(
    private val getOperationDetailsUseCase: GetOperationDetailsUseCase,
    private val getChatMessagesUseCase: ChatRoomObserver,
    private val createChatFileUploadUseCase: Session,
    private val uploadChatAttachmentUseCase: Submitter,
    private val sendChatMessageUseCase: Sender
): ViewModel() {

    /**
     * Single source of UI state; every flow below writes into it through update so that concurrent
     * coroutines do not overwrite each other's fields.
     */
    private val _screenState = MutableStateFlow(TelvaBexScreenState())
    val screenState = _screenState.asStateFlow()

    private val _errorMessage = MutableSharedFlow<MessageHandler>()
    val errorMessage = _errorMessage.asSharedFlow()

    /**
     * Stays null until initWithOperationId succeeds; its id serves both as the chat room id and as
     * the operation id for uploads and sends.
     */
    private val _operationDetails = MutableStateFlow<OperationData?>(null)
    /**
     * Optimistic copies of outgoing messages, matched by equality when they are replaced, so each
     * update must swap in a new copy rather than add a second entry.
     */
    private val _sentMessages = MutableStateFlow<List<DisplayChatMessage>>(emptyList())
    /**
     * Keyed by message id so that repeated or overlapping emissions overwrite entries instead of
     * duplicating them.
     */
    private val _loadedMessages = MutableStateFlow(mapOf<String, ChatMessage>())

    /**
     * These only start collectors; each one reacts once _operationDetails or the message flows
     * receive values.
     */
    init {
        updateOperationDetails()
        updateChatMessages()
        displayChatMessages()
    }

    private fun displayChatMessages() {
        viewModelScope.launch {
            // Re-runs whenever either source changes. Loaded messages are ordered by createdAt,
            // and sent entries are appended after them. For example, with loaded ids a and b and
            // sent entries whose messageId is b and null, the b entry is dropped and the pending
            // one stays last.
            combine(_loadedMessages, _sentMessages) { loaded, sent ->
                val loadedValue = loaded.values.sortedBy { it.createdAt }
                // Sent messages that already came back from the server are shown only once
                loadedValue.map { it.toDisplayChatMessage() } + sent.filter { send ->
                    loadedValue.all { it.id != send.messageId }
                }
            }.flowOn(Dispatchers.Default).collect { messages ->
                _screenState.update { it.copy(groupedChatMessages = groupChatMessages(messages)) }
            }
        }
    }

    /**
     * isMine is checked first, so a message flagged both mine and admin is shown as MINE.
     */
    private fun getChatMessageType(message: ChatMessage): ChatMessageType {
        return when {
            message.isMine -> ChatMessageType.MINE
            message.isAdmin -> ChatMessageType.MEDIATOR
            else -> ChatMessageType.PEER
        }
    }

    // Consecutive messages of the same type are put into one group
    private suspend fun groupChatMessages(chatMessages: List<DisplayChatMessage>): List<GroupedChatMessages> =
        withContext(Dispatchers.Default) {
            // The fold appends to the last group while the type repeats. For example, MINE, MINE,
            // PEER, MINE yields three groups of sizes 2, 1 and 1.
            chatMessages.fold(
                mutableListOf<Pair<ChatMessageType, MutableList<DisplayChatMessage>>>()
            ) { acc, message ->
                if (acc.isNotEmpty() && acc.last().first == message.type) {
                    acc.last().second.add(message)
                }
                else {
                    acc.add(message.type to mutableListOf(message))
                }
                acc
            }.map { (type, messages) -> GroupedChatMessages(type = type, chatMessages = messages) }
        }

    /**
     * Paging needs a chat id, must still be allowed, and needs at least one loaded message to act
     * as the cursor.
     */
    private fun loadMoreMessages() {
        val chatId = _operationDetails.value?.id ?: return
        if (!_screenState.value.canLoadMoreMessages) return
        if (_loadedMessages.value.isEmpty()) return
        viewModelScope.launch {
            // The oldest loaded message, by createdAt, is passed as lastMessageId so the page
            // starts before it.
            val minMessage = _loadedMessages.value.values.minByOrNull { it.createdAt } ?: return@launch
            // The first emission of this paged observation is skipped; only later emissions are
            // merged into the map.
            getChatMessagesUseCase.observe(
                roomId = chatId,
                lastMessageId = minMessage.id
            )
                .drop(1)
                .onStart { setLoading(true) }
                .catch { e ->
                    setLoading(false)
                    _errorMessage.emit(e.throwableToInfo())
                }
                .collect { response ->
                    setLoading(false)
                    // An empty page turns paging off until the chat id changes. A non-empty page
                    // turns off auto-scroll so prepending older messages does not jump to the
                    // bottom.
                    if (response.isEmpty()) {
                        _screenState.update { it.copy(canLoadMoreMessages = false) }
                    } else {
                        _screenState.update { it.copy(shouldScrollToBottom = false) }
                    }
                    _loadedMessages.update { it + response.associateBy { m -> m.id } }
                }
        }
    }

    /**
     * An out-of-range index, such as -1 from a failed indexOf, returns an unchanged copy of the
     * list.
     */
    private fun replaceAtIndex(
        messages: List<DisplayChatMessage>,
        index: Int,
        newMessage: DisplayChatMessage
    ): List<DisplayChatMessage> {
        return messages.toMutableList().apply {
            if (index in messages.indices) {
                this[index] = newMessage
            }
        }
    }

    private fun sendMessage(message: DisplayChatMessage) {
        val operationId = _operationDetails.value?.id ?: return
        viewModelScope.launch {
            // Clearing the error marks a retried message as pending again.
            var sentMessage = message.copy(errorMessage = null)
            // A retry passes the failed entry, which equals the stored one, so it is replaced in
            // place. A new message is not found and is appended.
            _sentMessages.update { messages ->
                val index = messages.indexOf(message)
                if (index == -1) messages + sentMessage
                else replaceAtIndex(messages, index, sentMessage)
            }
            runCatching {
                // An existing attachment id is reused without uploading. No full URL means a
                // text-only message, so the id stays null. Otherwise the local URI is uploaded
                // through the session.
                val attachmentId = when {
                    message.attachmentId != null -> message.attachmentId
                    message.attachmentFullUrl == null -> message.attachmentId
                    else -> createChatFileUploadUseCase.use { session ->
                        uploadChatAttachmentUseCase.submit(
                            chatId = operationId,
                            upload = session(
                                uriString = message.attachmentFullUrl
                            )
                        )
                    }
                }
                // Storing the new id on the entry means a retry after a failed send reuses the
                // uploaded attachment and takes the first branch above.
                if (attachmentId != message.attachmentId) {
                    val copy = sentMessage.copy(attachmentId = attachmentId)
                    _sentMessages.update { messages ->
                        replaceAtIndex(
                            messages = messages,
                            index = messages.indexOf(sentMessage),
                            newMessage = copy
                        )
                    }
                    sentMessage = copy
                }
                // The returned value becomes the entry's messageId, which lets the combine step
                // hide it once the server echoes it back.
                sendChatMessageUseCase.send(
                    chatId = operationId,
                    message = sentMessage.message,
                    attachmentId = sentMessage.attachmentId
                )
            }.onSuccess {  messageId ->
                _sentMessages.update { messages ->
                    replaceAtIndex(
                        messages = messages,
                        index = messages.indexOf(sentMessage),
                        newMessage = sentMessage.copy(messageId = messageId)
                    )
                }
                // Re-enables the button that sendChatMessage disabled; the failure branch does the
                // same.
                _screenState.update { it.copy(isSendChatButtonEnabled = true) }
            }.onFailure { e ->
                _sentMessages.update { messages ->
                    replaceAtIndex(
                        messages = messages,
                        index = messages.indexOf(sentMessage),
                        newMessage = sentMessage.copy(
                            errorMessage = e.throwableToInfo()
                        )
                    )
                }
                _screenState.update { it.copy(isSendChatButtonEnabled = true) }
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        _screenState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * The attachment's "logo" URL is used as the thumbnail and its "original" URL as the full
     * image.
     */
    private fun ChatMessage.toDisplayChatMessage(): DisplayChatMessage {
        return DisplayChatMessage(
            messageId = id,
            message = message,
            attachmentThumbnailUrl = attachment?.urls?.get("logo"),
            attachmentFullUrl = attachment?.urls?.get("original"),
            attachmentId = attachment?.id,
            type = getChatMessageType(this),
            createdAt = createdAt
        )
    }

    private fun updateChatMessages() {
        viewModelScope.launch {
            // distinctUntilChanged ignores re-emissions of the same operation, and collectLatest
            // cancels the previous room's observation when the id changes.
            _operationDetails.filterNotNull().map { it.id }.distinctUntilChanged().collectLatest { chatId ->
                _loadedMessages.update { emptyMap() }
                _sentMessages.update { emptyList() }
                _screenState.update { it.copy(canLoadMoreMessages = true) }
                getChatMessagesUseCase.observe(roomId = chatId).catch { e ->
                    _errorMessage.emit(e.throwableToInfo())
                }.collect { chatMessages ->
                    var hasNewMessages = false
                    _loadedMessages.update {
                        // Only growth of the map counts as new. For example, holding 5 messages
                        // and receiving 3 of which 1 is unseen gives 6 > 5, which scrolls; edits
                        // to known ids do not.
                        val lastChatMsgSize = it.size
                        val merged = it + chatMessages.associateBy { m -> m.id }
                        hasNewMessages = merged.size > lastChatMsgSize
                        merged
                    }
                    if (hasNewMessages) {
                        _screenState.update { it.copy(shouldScrollToBottom = true) }
                    }
                }
            }
        }
    }

    private fun updateOperationDetails() {
        _operationDetails.filterNotNull().onEach { operationDetails ->
            val operation = operationDetails.operation
            // Missing metadata or a missing key falls back to "". Parsing that fails, so
            // expirationDate becomes null.
            val expirationDate = runCatching {
                val expirationDateStr = operation.metadata?.let {
                    JsonUtils.getStringOrNull(it, "chatExpirationDate")
                } ?: ""
                // Expects millisecond precision and reads the value as UTC regardless of the
                // device zone.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                    .apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    .parse(expirationDateStr)
            }.getOrNull()
            // A cancellation deadline is shown only for a requested cancellation on the buy or
            // sell side, and only when the details carry a timeToLive.
            val cancellationExpirationDate = if (
                operation.status == TransactionStatus.CANCEL_REQUESTED &&
                operation.isBuyOrSellSide
            ) {
                (operationDetails as? OperationDetails2)?.timeToLive?.deadline
            } else null
            // When the operation is not the user's own, user and secondParty swap roles, so the
            // header always shows the current user versus the other party.
            val userData = if (operation.isMine) operation.user else operation.secondParty
            val peerData = if (operation.isMine) operation.secondParty else operation.user
            val userAvatarUrl = userData?.avatarUrl
            val peerAvatarUrl = peerData?.avatarUrl
            // Missing security data counts as unverified.
            val peerIsVerified = peerData?.securityHub?.isVerifiedAccount() ?: false
            val peerName = peerData?.firstName.orEmpty()
            val isInMediation = operation.status == TransactionStatus.MEDIATION
            _screenState.update { state ->
                state.copy(
                    userAvatarUrl = userAvatarUrl,
                    peerAvatarUrl = peerAvatarUrl,
                    peerName = peerName,
                    peerIsVerified = peerIsVerified,
                    isInMediation = isInMediation,
                    expirationDate = expirationDate,
                    cancellationExpirationDate = cancellationExpirationDate,
                    isMine = operation.isMine
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Entry point that feeds _operationDetails, which drives both the header and the message
     * stream.
     */
    fun initWithOperationId(operationId: String) {
        viewModelScope.launch {
            getOperationDetailsUseCase.execute(
                operationId = operationId,
                withChat = true
            ).asResultFlow().collect { operationDetails ->
                when (operationDetails) {
                    LoadResult.Loading -> setLoading(true)
                    is LoadResult.Error -> {
                        setLoading(false)
                        _errorMessage.emit(operationDetails.error)
                    }
                    is LoadResult.Success -> {
                        setLoading(false)
                        // Setting this value triggers updateOperationDetails and, for a new id,
                        // updateChatMessages.
                        _operationDetails.update { operationDetails.data }
                    }
                    LoadResult.Empty -> {
                        setLoading(false)
                    }
                }
            }
        }
    }

    fun onMessageToSendChange(newMessage: String) {
        _screenState.update { it.copy(messageToSend = newMessage) }
    }

    /**
     * Reaching the top requests an older page. Leaving the top turns auto-scroll back on.
     */
    fun onScrollTopChanged(isOnTop: Boolean) {
        if (isOnTop) {
            loadMoreMessages()
        } else {
            _screenState.update { it.copy(shouldScrollToBottom = true) }
        }
    }

    fun retrySendMessage(chatMessage: DisplayChatMessage) {
        sendMessage(chatMessage)
    }

    /**
     * Each URI becomes its own message, with both URLs pointing at the local URI, so sendMessage
     * uploads it.
     */
    fun sendAttachments(attachmentUriList: List<String>) {
        _screenState.update { it.copy(shouldScrollToBottom = true) }
        attachmentUriList.forEach { attachmentUri ->
            sendMessage(
                DisplayChatMessage(
                    attachmentThumbnailUrl = attachmentUri,
                    attachmentFullUrl = attachmentUri
                )
            )
        }
    }

    fun sendChatMessage() {
        // The text is read before the field is cleared, so the draft is sent even though the input
        // is emptied right away.
        val messageToSend = _screenState.value.messageToSend
        _screenState.update { state ->
            state.copy(
                shouldScrollToBottom = true,
                messageToSend = "",
                isSendChatButtonEnabled = false
            )
        }
        sendMessage(DisplayChatMessage(message = messageToSend))
    }

}
