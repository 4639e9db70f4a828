package preorderevent

import app.captcha2.RequireCaptcha
import app.message.handler.MessageHandler

/** How a card payment (order or replacement) ended, as the card view models report it. */
sealed interface PreOrderConfirmationEvent {
    data object Success : PreOrderConfirmationEvent
    data class CaptchaRequired(val captcha: RequireCaptcha) : PreOrderConfirmationEvent
    /** The server's error was already shown by its handler. */
    data object ServerHandled : PreOrderConfirmationEvent
    data class Failure(val error: MessageHandler) : PreOrderConfirmationEvent
}
