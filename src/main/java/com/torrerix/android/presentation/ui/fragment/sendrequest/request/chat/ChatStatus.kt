package com.torrerix.android.presentation.ui.fragment.sendrequest.request.chat

/**
 * Whether the legacy chat of a closed operation still takes messages: no
 * limit ([Idle]), the time left as text ([Countdown]), or closed ([Expired]).
 */
sealed class ChatStatus {
    object Idle : ChatStatus()

    data class Countdown(val message: String) : ChatStatus()

    object Expired : ChatStatus()
}
