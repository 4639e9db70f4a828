/*
 * Sealed base that makes internal message types handled exceptions carrying a handler.
 */
package app.message2

import app.error.HandledException
import app.message.handler.MessageHandler

internal sealed class BaseMessage(messageHandler: MessageHandler) : HandledException(messageHandler)
