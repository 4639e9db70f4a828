/*
 * Holds the whole chat screen state as one immutable value: loading and paging flags, both
 * participants' names and avatars, chat and mediation status, grouped messages, deadlines and the
 * draft text.
 */
package app.chat3

import java.util.Date

/**
 * The defaults describe an empty, enabled screen with no messages.
 */
data class TelvaBexScreenState(
    val isLoading: Boolean = false,
    val canLoadMoreMessages: Boolean = true,
    val shouldScrollToBottom: Boolean = true,
    val userAvatarUrl: String? = null,
    val userName: String = "",
    val peerAvatarUrl: String? = null,
    val peerName: String = "",
    val peerIsVerified: Boolean = false,
    val isChatEnabled: Boolean = true,
    val isInMediation: Boolean = false,
    val groupedChatMessages: List<GroupedChatMessages> = emptyList(),
    val expirationDate: Date? = null,
    val cancellationExpirationDate: Date? = null,
    val isMine: Boolean = true,
    val messageToSend: String = "",
    val isSendChatButtonEnabled: Boolean = true
)
