/*
 * Public start signal that extends HandledException directly, outside the sealed BaseMessage
 * hierarchy.
 */
package app.message2

import app.error.HandledException
import app.message.handler.MessageHandler

class StartMessage(messageHandler: MessageHandler) : HandledException(messageHandler)
