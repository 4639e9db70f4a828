/*
 * Builds a cold flow that, on each collection, prices a conversion as two rate lookups chained
 * through USD and emits both results as one pair. The second lookup cannot start until the first
 * has returned, because its input amount is the first segment's net destination amount.
 */
package app.conversion4

import app.common.parseBigDecimalOrZero
import app.currency.CurrencyCode
import app.currency2.Currency
import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 *
 * Converts the amount in two segments: from the source currency to USD, then from USD to the destination currency.
 *
 */
class ConversionFlowUseCaseImpl(
    private val getConversionRateUseCase: GetConversionRateUseCase
) : ConversionFlowUseCase {

    override fun convert(
        amount: BigDecimal,
        fromCurrency: Currency,
        toCurrency: Currency,
        fromOperationType: TransactionType,
        toOperationType: TransactionType,
        fromPaymentMethodId: String,
        toPaymentMethodId: String
    ): Flow<Pair<UnifiedRate?, UnifiedRate?>> = flow {
        // first() suspends until the rate flow emits once and ignores later emissions; it throws
        // NoSuchElementException if that flow completes without emitting.
        val firstSegment = getConversionRateUseCase.getUnifiedRate(
            amount = amount,
            sourceCurrencyId = fromCurrency.requireId,
            destinationCurrencyId = CurrencyCode.USD.id,
            operationType = fromOperationType,
            paymentMethodCategoryId = fromPaymentMethodId
        ).first()
        // The USD amount comes from parsing the first segment's destinationNetAmount, so the
        // second segment prices what the first actually delivers.
        val secondSegment =
            getConversionRateUseCase.getUnifiedRate(
                amount = firstSegment.destinationNetAmount.parseBigDecimalOrZero(),
                sourceCurrencyId = CurrencyCode.USD.id,
                destinationCurrencyId = toCurrency.requireId,
                operationType = toOperationType,
                paymentMethodCategoryId = toPaymentMethodId
            ).first()
        emit(firstSegment to secondSegment)
    }
}
