/*
 * A HandledException subtype whose only input is the MessageHandler.
 */
package app.error

import app.message.handler.MessageHandler

class ServerHandledException(
    messageHandler: MessageHandler
) : HandledException(messageHandler)
