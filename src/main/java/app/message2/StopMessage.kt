/*
 * Stop signal, holding nothing beyond its message handler.
 */
package app.message2

import app.message.handler.MessageHandler

internal class StopMessage(messageHandler: MessageHandler) : BaseMessage(messageHandler)
