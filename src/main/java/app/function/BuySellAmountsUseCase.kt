/*
 * Turns a BUY or SELL wallet operation into a local amount and a wallet amount. invoke rejects
 * other types, then calls getAmountValues twice, once per currency side, and wraps each number in
 * Money with the operation's currency or walletCurrency.
 */
package app.function

import app.schema.OperationsType
import app.wallet.model.LocalAndWalletAmounts
import app.wallet.model.WalletOperation
import com.torrerix.android.domain.models.fragments.RateInfoResponse
import java.math.BigDecimal

class BuySellAmountsUseCase : ActionMapper {
    /**
     * Picks one of four rateInfo fields: Maker fields when isMine, Taker fields otherwise. Local
     * on BUY and wallet on SELL take the first branch, so BUY local gives fundsToSendMaker for the
     * owner and fundsToReceiveTaker for anyone else. The opposite sides take the other branch.
     */
    private fun getAmountValues(
        isLocalCurrency: Boolean,
        isMine: Boolean,
        operationType: OperationsType,
        rateInfo: RateInfoResponse,
    ): BigDecimal {
        val amount =
            if (((operationType == OperationsType.BUY) && isLocalCurrency)
                || ((operationType == OperationsType.SELL) && !isLocalCurrency)
            ) {
                if (isMine) rateInfo.fundsToSendMaker else rateInfo.fundsToReceiveTaker
            } else {
                if (isMine) rateInfo.fundsToReceiveMaker else rateInfo.fundsToSendTaker
            }
        // Text that does not parse as a number becomes zero rather than throwing, so a malformed
        // rate still gives a Money value.
        return amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    override fun invoke(operation: WalletOperation): LocalAndWalletAmounts {
        // Any type other than BUY or SELL fails fast with IllegalArgumentException before any
        // field is read.
        if (operation.operationType != OperationsType.BUY && operation.operationType != OperationsType.SELL) {
            throw IllegalArgumentException("This use case only works for BUY and SELL operations.")
        }

        val localAmount =
            getAmountValues(
                isLocalCurrency = true,
                operation.isMine,
                operation.operationType,
                operation.rateInfo
            )
        val walletAmount =
            getAmountValues(
                isLocalCurrency = false,
                operation.isMine,
                operation.operationType,
                operation.rateInfo
            )
        return LocalAndWalletAmounts(
            localAmount = app.currency2.Money(localAmount, operation.currency),
            walletAmount = app.currency2.Money(walletAmount, operation.walletCurrency)
        )
    }
}
