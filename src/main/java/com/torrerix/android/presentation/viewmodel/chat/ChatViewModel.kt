/*
 * A ViewModel for a chat screen tied to one operation. It reads serialized operation details from
 * saved state, decides whether chat is open, and runs a countdown until the chat expires. Each
 * public fetch, send or upload method launches a coroutine that collects a repository flow and
 * publishes Loading, then Error or Success, to its own LiveData. formatMessages turns a message
 * list into dated, grouped adapter items. Fetching messages and formatting them are separate
 * calls, so the caller must pass fetched messages into formatMessages itself.
 */
package com.torrerix.android.presentation.viewmodel.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.data.mapper.chat.toChatMessagesResponse
import app.chat.mapper.toChatNotificationsResponse
import com.torrerix.android.data.mapper.chat.toCreateChatMessageResponse
import com.torrerix.android.data.mapper.chat.toUploadResponse
import com.torrerix.android.data.model.Resource
import com.torrerix.android.domain.models.chat.MessageResponse as ChatMessage
import com.torrerix.android.domain.models.chat.ChatMessagesResponse
import com.torrerix.android.data.model.chat.ChatNotificationsData
import com.torrerix.android.data.model.chat.CreateChatMessageResponse
import com.torrerix.android.data.model.chat.UploadResponse
import com.torrerix.android.data.repository.chat.ChatRepository
import com.torrerix.android.presentation.ui.adapter.ChatListItem
import com.torrerix.android.presentation.ui.fragment.sendrequest.request.chat.ChatStatus
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.errors.map
import com.torrerix.android.util.errors.mapApi
import com.torrerix.android.util.localization.LocalizedStrings
import app.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.torrerix.android.util.presets.ChartPresets
import com.google.gson.Gson
import app.message.handler.FileUpload
import api.graphql.dto.OperationDto.OperationDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChatViewModel(savedStateHandle: SavedStateHandle, private val chatRepository: ChatRepository): ViewModel() {

    /**
     * The JSON string under "operation_details" is parsed once at construction. A parse failure is
     * logged and leaves the value null, so every later use goes through safe calls.
     */
    private val operationDetails = savedStateHandle.get<String>("operation_details")?.let { details ->
        runCatching {
            Gson().fromJson(details, OperationDetails::class.java)
        }.onFailure {
            Logger.log(LogLevel.ERROR, it, "Error trying to parse model '${OperationDetails::class.simpleName}': ${it.message}")
        }.getOrNull()
    }

    val dataGetChatNotifications = MutableLiveData<Resource<ChatNotificationsData>>()
    /**
     * The second element of the pair is the whenSuccess callback given to the fetch call, returned
     * unchanged so the observer can run it after handling the result. Error results carry no
     * callback.
     */
    val dataGetChatMessages = MutableLiveData<Resource<Pair<ChatMessagesResponse?, (() -> Unit)?>>>()
    val dataGetLatestChatMessages = MutableLiveData<Resource<Pair<ChatMessagesResponse?, (() -> Unit)?>>>()
    val dataCreateMessage = MutableLiveData<Resource<Pair<CreateChatMessageResponse?, () -> Unit>?>>()
    val dataUploadAttachment = MutableLiveData<Resource<UploadResponse?>>()
    val dataFormattedMessages = MutableLiveData<Resource<Pair<List<ChatListItem.Item>?, (() -> Unit)?>>>()

    /**
     * Starts as Idle, and init replaces it at once with Idle, Expired or a first Countdown.
     */
    private val _chatStatus = MutableLiveData<ChatStatus>(ChatStatus.Idle)
    val chatStatus: LiveData<ChatStatus> get() = _chatStatus

    init {
        // Chat timing only applies when the operation's status rawValue is in the enabled list.
        // Any other status, including unparsed details, leaves the status Idle.
        if (ChartPresets.CurrencyDefaults.chatEnabledStatuses().map { it.rawValue }.contains(operationDetails?.operation?.status?.rawValue)) {
            val expirationDate = runCatching {
                // Missing metadata falls back to an empty string. Parsing that string throws, as
                // does invalid metadata JSON. Either way runCatching yields null and the chat is
                // treated as Expired.
                val date = operationDetails?.operation?.metadata?.let { metadata ->
                    NavigationUtils.getOptionalString(org.json.JSONObject(metadata), "chatExpirationDate")
                } ?: ""

                // The pattern has no zone field, so the timestamp is read as UTC. parse(String)
                // only needs the start of the text to match, so a trailing suffix after the
                // milliseconds does not cause a failure.
                val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                input.timeZone = TimeZone.getTimeZone("UTC")
                input.parse(date)
            }.getOrNull()

            if (expirationDate != null && expirationDate.after(Date())) {
                // The loop runs in viewModelScope, so it stops when the ViewModel is cleared.
                // Because it sleeps between checks, Expired can appear up to five seconds after
                // the real deadline.
                viewModelScope.launch {
                    // Refresh the remaining time message every five seconds
                    while (expirationDate.after(Date())) {
                        val countdown = getRemainingTimeMessage(expirationDate)
                        _chatStatus.value = ChatStatus.Countdown(countdown)
                        delay(5000)
                    }
                    _chatStatus.value = ChatStatus.Expired
                }
            } else {
                // Reached when the date could not be parsed or is already in the past.
                _chatStatus.value = ChatStatus.Expired
            }
        } else {
            _chatStatus.value = ChatStatus.Idle
        }
    }

    /**
     * The header id is the message id plus "_x", so it never matches the id of the message item
     * built from the same message.
     */
    private fun getChatItemHeader(operationDetails: OperationDetails?, message: ChatMessage): ChatListItem.Item {
        val user = getUser(operationDetails, message)
        return if (message.isMine) {
            ChatListItem.Item("${message.id}_x", ChatListItem.ViewType.HEADER_MAKER, user)
        } else {
            ChatListItem.Item("${message.id}_x", ChatListItem.ViewType.HEADER_TAKER, user)
        }
    }

    private fun getChatItemMessage(message: ChatMessage): ChatListItem.Item {
        // An attachment id of "NA" marks a text-only message. Any other id makes it an image row,
        // split by whether the message is the current user's.
        val viewType = if (message.attachment.id == "NA") {
            if (message.isMine) ChatListItem.ViewType.MESSAGE_MAKER else ChatListItem.ViewType.MESSAGE_TAKER
        } else {
            if (message.isMine) ChatListItem.ViewType.IMAGE_MAKER else ChatListItem.ViewType.IMAGE_TAKER
        }
        return ChatListItem.Item(message.id, viewType, message)
    }

    /**
     * Called on every countdown tick, so the whole text, date included, is rebuilt every five
     * seconds.
     */
    private fun getRemainingTimeMessage(expirationDate: Date): String {
        val date = NavigationUtils.formatDate(expirationDate, "MMM dd, yyyy hh:mm aa")
        val countdown = NavigationUtils.formatTime(expirationDate)

        // The translated template carries two placeholders: "<0/>" takes the relative countdown
        // and "{expirationDate}" the absolute date.
        return LocalizedStrings.get("OPERATION_DETAILS:CHAT_EXPIRATION_INFO", "expirationDate" to date)
            .replace("<0/>", countdown)
    }

    /**
     * A message whose userId matches the authenticated user shows that user's name and avatar, and
     * every other message shows the other party. If the auth user is missing, a message with a
     * non-null userId falls to the other party.
     */
    private fun getUser(operationDetails: OperationDetails?, message: ChatMessage): ChatListItem.User {
        val user = OperationDetailsUtils.getAuthUser(operationDetails)
        val otherUser = OperationDetailsUtils.getOtherUser(operationDetails)

        return if (message.userId == user?.id) {
            ChatListItem.User(user?.firstName, user?.preferences?.profile?.avatar)
        } else {
            ChatListItem.User(otherUser?.firstName, otherUser?.preferences?.profile?.avatar)
        }
    }

    fun createChatMessage(roomId: String, message: String?, attachment: String?, whenSuccess: () -> Unit) {
        viewModelScope.launch {
            chatRepository
                .createChatMessage(roomId, message, attachment)
                .onStart {
                    dataCreateMessage.value = Resource.Loading()
                }
                .catch {
                    dataCreateMessage.value = Resource.Error(it.map())
                }
                .collect {
                    // Errors in the response win even if data is also present. whenSuccess is
                    // delivered only inside Success.
                    dataCreateMessage.value = when {
                        it.hasErrors() -> Resource.Error(it.errors.mapApi())
                        else -> Resource.Success(Pair(it.data?.toCreateChatMessageResponse(), whenSuccess))
                    }
                }
        }
    }

    /**
     * Loading is posted synchronously, before the coroutine starts. A null message list yields
     * Success with an empty list. Date and header trackers are independent, so a new day does not
     * force a new header. Example: A(user1, day1), B(user1, day1), C(user2, day2), D(user2, day3)
     * gives DATE, HEADER, A, B, DATE, HEADER, C, DATE, D.
     */
    fun formatMessages(operationDetails: OperationDetails?, messages: List<ChatMessage>?, whenSuccess: (() -> Unit)?) {
        dataFormattedMessages.value = Resource.Loading()

        val listItems = arrayListOf<ChatListItem.Item>()
        var tmpMessageDate: String? = null
        var tmpMessageUserId: String? = null

        viewModelScope.launch {
            // Sorting ascending by createdAt puts each day's messages together, so a DATE item
            // appears only when the day changes.
            messages
                ?.sortedBy { it.createdAt }
                ?.forEach { message ->
                    val messageDate = NavigationUtils.formatDate(message.createdAt, "MMM dd, yyyy")
                    if (tmpMessageDate != messageDate) {
                        // The formatted date is both the id and the payload. After sorting, each
                        // day shows up once per list, so the id stays unique.
                        val dateItem = ChatListItem.Item(messageDate, ChatListItem.ViewType.DATE, messageDate)
                        listItems.add(dateItem)
                        tmpMessageDate = messageDate
                    }

                    val messageUserId = message.userId
                    // A header is added only when the sender changes from the previous message.
                    // Consecutive messages from one user share a single header.
                    if (tmpMessageUserId != messageUserId) {
                        val headerItem = getChatItemHeader(operationDetails, message)
                        listItems.add(headerItem)
                        tmpMessageUserId = messageUserId
                    }

                    listItems.add(getChatItemMessage(message))
                }

            // Success carries the built list together with the caller's callback.
            dataFormattedMessages.value = Resource.Success(Pair(listItems, whenSuccess))
        }

    }

    /**
     * The cursor is passed straight to the repository, and results go to dataGetChatMessages,
     * separate from the latest-messages stream.
     */
    fun getChatMessages(roomId: String, cursor: String?, whenSuccess: (() -> Unit)? = null) {
        viewModelScope.launch {
            chatRepository
                .getChatMessages(roomId, cursor)
                .onStart {
                    dataGetChatMessages.value = Resource.Loading()
                }
                .catch {
                    dataGetChatMessages.value = Resource.Error(it.map())
                }
                .collect {
                    dataGetChatMessages.value = when {
                        it.hasErrors() -> Resource.Error(it.errors.mapApi())
                        else -> Resource.Success(Pair(it.data.toChatMessagesResponse(), whenSuccess))
                    }
                }
        }
    }

    fun getChatNotifications() {
        viewModelScope.launch {
            chatRepository
                .getChatNotifications()
                .onStart {
                    dataGetChatNotifications.value = Resource.Loading()
                }
                .catch {
                    dataGetChatNotifications.value = Resource.Error(it.map())
                }
                .collect {
                    dataGetChatNotifications.value = when {
                        it.hasErrors() -> Resource.Error(it.errors.mapApi())
                        else -> Resource.Success(it.dataAssertNoErrors.toChatNotificationsResponse())
                    }
                }
        }
    }

    /**
     * Same flow as getChatMessages but with no cursor, publishing to dataGetLatestChatMessages so
     * both requests can be observed separately.
     */
    fun getLatestChatMessages(roomId: String, whenSuccess: (() -> Unit)? = null) {
        viewModelScope.launch {
            chatRepository
                .getLatestChatMessages(roomId)
                .onStart {
                    dataGetLatestChatMessages.value = Resource.Loading()
                }
                .catch {
                    dataGetLatestChatMessages.value = Resource.Error(it.map())
                }
                .collect {
                    dataGetLatestChatMessages.value = when {
                        it.hasErrors() -> Resource.Error(it.errors.mapApi())
                        else -> Resource.Success(Pair(it.data.toChatMessagesResponse(), whenSuccess))
                    }
                }
        }
    }

    /**
     * Upload results carry no callback. Observers of dataUploadAttachment decide what follows,
     * such as sending a message with the returned attachment.
     */
    fun uploadFile(file: FileUpload) {
        viewModelScope.launch {
            chatRepository
                .uploadFile(file)
                .onStart {
                    dataUploadAttachment.value = Resource.Loading()
                }
                .catch {
                    dataUploadAttachment.value = Resource.Error(it.map())
                }
                .collect {
                    dataUploadAttachment.value = when {
                        it.hasErrors() -> Resource.Error(it.errors.mapApi())
                        else -> Resource.Success(it.data.toUploadResponse())
                    }
                }
        }
    }

}
