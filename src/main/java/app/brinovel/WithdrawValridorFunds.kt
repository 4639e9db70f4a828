package app.brinovel

import app.error.HandledException
import app.message.MessageCategory
import app.message.handler.MessageHandler
import app.message.resolve
import app.payment3.MakeValridorDirectAddOperationResult
import datasource.PayoneerDataSource
import kotlinx.coroutines.flow.first
import localization.LocalizableString
import localization.MessageArg
import valridor.GetValridorAccountBalanceUseCase
import valridor.MakeValridorDirectAddOperationUseCase

class WithdrawValridorFunds(
    private val valridorRepository: PayoneerDataSource,
    private val getValridorAccountBalanceUseCase: GetValridorAccountBalanceUseCase,
) : MakeValridorDirectAddOperationUseCase {
    /**
     * The balance lookup runs first, and value inside the block (the available amount) comes from its result; the
     * currency is the dollar unless given.
     */
    override suspend operator fun invoke(amount: String): MakeValridorDirectAddOperationResult = invoke(amount, "USD")

    suspend operator fun invoke(amount: String, currency: String) = with(getValridorAccountBalanceUseCase(currency)) {
        // Refuse the withdrawal when the available balance is lower than the requested amount
        if (value < amount.toBigDecimal()) {
            // Thrown before any repository call, so an insufficient balance never starts a
            // withdrawal; the message shows the balance, e.g. "12.50 USD".
            throw HandledException(
                MessageHandler(
                    message = LocalizableString(
                        MessageCategory.FUNDS,
                        "VALRIDOR_INSUFFICIENT_BALANCE",
                        mapOf("amount" to MessageArg.Literal("$value $currency")),
                    ).resolve(),
                ),
            )
        }
        // Only reached when the balance check passes; the raw amount string goes to
        // makeDirectAdd.
        valridorRepository.makeDirectAdd(amount).first()
    }
}
