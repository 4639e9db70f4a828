package app.brinovel

import app.error.HandledException
import app.message.MessageCategory
import app.message.handler.MessageHandler
import app.message.resolve
import app.valridor.AccountFieldValidator
import localization.LocalizableString
import localization.MessageArg
import yn.FlowKt2

class WithdrawValridorFunds(
    private val valridorRepository: AccountFieldValidator,
    private val getValridorAccountBalanceUseCase: SuspendStringCallback,
) : ConversionService {
    /**
     * The balance lookup runs first, and availableAmount inside the block comes from its result.
     */
    override suspend operator fun invoke(amount: String, currency: String) = with(getValridorAccountBalanceUseCase(currency)) {
        // Refuse the withdrawal when the available balance is lower than the requested amount
        if (availableAmount < amount.toBigDecimal()) {
            // Thrown before any repository call, so an insufficient balance never starts a
            // withdrawal; the message shows the balance, e.g. "12.50 USD".
            throw HandledException(
                MessageHandler(
                    message = LocalizableString(
                        MessageCategory.FUNDS,
                        "VALRIDOR_INSUFFICIENT_BALANCE",
                        mapOf("amount" to MessageArg.Literal("$availableAmount $currency")),
                    ).resolve(),
                ),
            )
        }
        // Only reached when the balance check passes; the raw amount string goes to
        // validateLastName.
        FlowKt2.awaitValue(valridorRepository.validateLastName(amount))
    }
}
