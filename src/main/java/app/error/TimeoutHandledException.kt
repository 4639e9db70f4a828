/*
 * Forwards its MessageHandler to HandledException without adding fields or behaviour.
 */
package app.error

import app.message.handler.MessageHandler

class TimeoutHandledException(
    messageHandler: MessageHandler
) : HandledException(messageHandler)
