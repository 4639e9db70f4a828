package app.operationdetails.feedback

import localization.LocalizableString
import localization.MessageArg

/**
 * The feedback header's texts: the send screens' "You have sent {amount} to {email}." and its received form.
 */
internal val LocalizableString.Companion.feedback get() = FeedbackTexts

internal object FeedbackTexts {
    fun sentTo(amount: String, name: String) = text("SEND_SUCCESS_TEXT", amount, name)

    fun receivedFrom(amount: String, name: String) = text("RECEIVED_SUCCESS_TEXT", amount, name)

    private fun text(key: String, amount: String, name: String) = LocalizableString(
        LocalizableString.sendRequest.screen, key,
        mapOf("amount" to MessageArg.Literal(amount), "email" to MessageArg.Literal(name)),
    )
}
