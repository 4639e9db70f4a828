package app.conversion4

import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import kotlinx.coroutines.flow.Flow

/** The client-to-client rate of a peer-to-peer operation: a matching counter-operation's rate, if one is found. */
fun interface ConversionRateSource {
    operator fun invoke(
        sourceAmount: Double,
        sourceCurrencyId: String,
        operationType: TransactionType,
        categoryId: String,
        destinationAmount: Double,
        destinationCurrencyId: String,
    ): Flow<UnifiedRate?>
}
