/*
 * Passes the given MessageHandler straight to the HandledException superclass constructor and adds
 * no members of its own.
 */
package messaging.handler

import app.error.HandledException
import app.message.handler.MessageHandler

class MessageHandlerAdapter(
    messageHandler: MessageHandler
) : HandledException(messageHandler)
