/*
 * Passes its MessageHandler straight to HandledException and adds nothing else.
 */
package app.error

import app.message.handler.MessageHandler

class ParseHandledException(
    messageHandler: MessageHandler
) : HandledException(messageHandler)
