/*
 * A HandledException that carries a message handler together with a string code.
 */
package app.message

import app.error.HandledException
import app.message.handler.MessageHandler

public class CodedMessage(messageHandler: MessageHandler, code: String) : HandledException(
    messageHandler = messageHandler,
    code = code,
)
