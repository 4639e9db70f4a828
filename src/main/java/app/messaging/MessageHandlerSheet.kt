/*
 * Subclasses HandledException, passing its MessageHandler unchanged to the parent constructor.
 */
package app.messaging

import app.error.HandledException
import app.message.handler.MessageHandler

class MessageHandlerSheet(messageHandler: MessageHandler) : HandledException(messageHandler)
