/*
 * Sends BUY and SELL operations to the injected mapper and refuses every other operation type.
 */
package app.function

import app.schema.OperationsType
import app.wallet.model.LocalAndWalletAmounts
import app.wallet.model.WalletOperation

class BuySellDispatchUseCase(
    private val getBuySellLocalAndWalletAmountsUseCase: ActionMapper
) : ContentFactory {
    override fun invoke(operation: WalletOperation): LocalAndWalletAmounts {
        when (operation.operationType) {
            OperationsType.BUY,
            OperationsType.SELL -> {
                return getBuySellLocalAndWalletAmountsUseCase.invoke(operation)
            }
            else -> {
                // NotImplementedError is an Error, not an Exception, so callers that only catch
                // Exception will not stop it.
                throw NotImplementedError("This use case is not implemented yet for ${operation.operationType.name} operations.")
            }
        }
    }
}
