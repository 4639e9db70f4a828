/*
 * Fetches a non-exchange unified rate from the repository, placing the amount on whichever side
 * the requested direction names.
 */
package app.conversion4

import app.domain.enums.TransactionType
import exchange.data.UnifiedRateRepository
import java.math.BigDecimal

class UnifiedRateUseCaseImpl(
    private val unifiedRateRepository: UnifiedRateRepository
) : GetConversionRateUseCase {
    /**
     * Direction FROM_SOURCE_TO_DESTINATION fills only fromAmount and FROM_DESTINATION_TO_SOURCE
     * only toAmount, leaving the other null; the amount is narrowed to Double, so BigDecimal
     * digits beyond Double precision are lost.
     */
    override fun getUnifiedRate(
        amount: BigDecimal,
        sourceCurrencyId: String,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        direction: Account,
        invertedFlow: Boolean,
        trackBin: Boolean
    ) = unifiedRateRepository.getUnifiedRate(
        isExchange = false,
        fromAmount = amount.takeIf { direction == Account.FROM_SOURCE_TO_DESTINATION }?.toDouble(),
        fromCurency = sourceCurrencyId,
        toAmount = amount.takeIf { direction == Account.FROM_DESTINATION_TO_SOURCE }?.toDouble(),
        toCurency = destinationCurrencyId,
        moneyFlow = operationType,
        paymentMethodId = paymentMethodCategoryId,
        invertedFlow = invertedFlow,
        trackBin = trackBin
    )
}
