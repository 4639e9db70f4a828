/*
 * Takes the local and wallet amounts from the injected factory and orders them into an
 * IncomeAndOutcomeAmounts pair based on the operation type and whether it is the user's own.
 */
package app.function

import app.schema.OperationsType
import app.wallet.model.IncomeAndOutcomeAmounts
import app.wallet.model.WalletOperation

class SenderReceiverAmountsUseCase(
    private val getLocalAndWalletAmountsUseCase: ContentFactory
) : ContentMapper {
    override fun invoke(operation: WalletOperation): IncomeAndOutcomeAmounts {
        val (localAmount, walletAmount) = getLocalAndWalletAmountsUseCase.invoke(operation)
        return when (operation.operationType) {
            // BUY gives (wallet, local) for the owner and (local, wallet) otherwise. SELL is the
            // mirror image. Every other type puts the wallet amount in both slots.
            OperationsType.BUY -> IncomeAndOutcomeAmounts(
                if (operation.isMine) walletAmount else localAmount,
                if (!operation.isMine) walletAmount else localAmount
            )
            OperationsType.SELL -> IncomeAndOutcomeAmounts(
                if (operation.isMine) localAmount else walletAmount,
                if (operation.isMine) walletAmount else localAmount
            )
            else -> IncomeAndOutcomeAmounts(walletAmount, walletAmount)
        }
    }
}
