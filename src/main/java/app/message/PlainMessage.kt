/*
 * A HandledException that carries only a message handler, without a code.
 */
package app.message

import app.error.HandledException
import app.message.handler.MessageHandler

public class PlainMessage(messageHandler: MessageHandler) : HandledException(
    messageHandler = messageHandler,
)
