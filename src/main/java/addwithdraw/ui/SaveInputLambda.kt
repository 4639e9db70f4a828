/*
 * Takes the object returned by serviceProvider.b() and calls e on it with getCodeOrLocizeMsg(),
 * where a null result becomes an empty string.
 */
package addwithdraw.ui

import app.message.handler.MessageHandler
import k0.W0_2
import kotlinx.coroutines.CoroutineScope

internal class SaveInputLambda(
    private val serviceProvider: W0_2,
    private val messageHandler: MessageHandler
) {
    suspend operator fun CoroutineScope.invoke() {
        val conversionRepository = serviceProvider.b()
        conversionRepository.e(messageHandler.getCodeOrLocizeMsg().orEmpty())
    }
}
