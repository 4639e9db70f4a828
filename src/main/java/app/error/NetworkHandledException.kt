/*
 * A HandledException subtype with no extra state beyond the MessageHandler.
 */
package app.error

import app.message.handler.MessageHandler

class NetworkHandledException(
    messageHandler: MessageHandler
) : HandledException(messageHandler)
