package app.conversion4

import app.currency2.Currency
import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The two legs of a conversion between two payment methods: source to USD, then USD to destination. */
interface ConversionFlowUseCase {
    fun convert(
        amount: BigDecimal,
        fromCurrency: Currency,
        toCurrency: Currency,
        fromOperationType: TransactionType,
        toOperationType: TransactionType,
        fromPaymentMethodId: String,
        toPaymentMethodId: String,
    ): Flow<Pair<UnifiedRate?, UnifiedRate?>>

    /** The rate screen's form of [convert]; a leg the backend did not answer fails the flow. */
    operator fun invoke(
        sourceGrossAmount: BigDecimal,
        sourceCurrency: Currency,
        destinationCurrency: Currency,
        sourceOperationType: TransactionType,
        destinationOperationType: TransactionType,
        sourceBankId: String,
        destinationBankId: String,
    ): Flow<Pair<UnifiedRate, UnifiedRate>> = convert(
        sourceGrossAmount, sourceCurrency, destinationCurrency, sourceOperationType,
        destinationOperationType, sourceBankId, destinationBankId,
    ).map { (source, destination) -> checkNotNull(source) to checkNotNull(destination) }
}
