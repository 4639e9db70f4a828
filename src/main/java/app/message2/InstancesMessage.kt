/*
 * Message carrying a list of arbitrary instances with its handler.
 */
package app.message2

import app.message.handler.MessageHandler

internal class InstancesMessage(val instances: List<Any>, messageHandler: MessageHandler) :
    BaseMessage(messageHandler)
