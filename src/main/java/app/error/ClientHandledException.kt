/*
 * Adds no members; it only forwards its MessageHandler to HandledException.
 */
package app.error

import app.message.handler.MessageHandler

class ClientHandledException(
    messageHandler: MessageHandler
) : HandledException(messageHandler)
