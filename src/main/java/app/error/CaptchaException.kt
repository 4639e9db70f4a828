/*
 * Holds the RequireCaptcha this error needs, alongside its MessageHandler.
 */
package app.error

import app.captcha2.RequireCaptcha
import app.message.handler.MessageHandler

class CaptchaException(
    val captcha: RequireCaptcha,
    messageHandler: MessageHandler,
) : HandledException(messageHandler)
