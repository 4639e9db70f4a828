/*
 * Message carrying an integer count alongside its handler.
 */
package app.message2

import app.message.handler.MessageHandler

internal class CountMessage(val count: Int, messageHandler: MessageHandler) : BaseMessage(messageHandler)
