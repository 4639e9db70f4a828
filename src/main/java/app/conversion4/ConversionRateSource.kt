package app.conversion4

import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import kotlinx.coroutines.flow.Flow

/**
 * The client-to-client rate of a peer-to-peer operation: a matching counter-operation's rate, if one is found. Its
 * caller names the arguments; they stand in the order the implementation and the scale-rate query take them.
 */
fun interface ConversionRateSource {
    operator fun invoke(
        destinationAmount: Double,
        destinationCurrencyId: String,
        operationType: TransactionType,
        categoryId: String,
        sourceAmount: Double,
        sourceCurrencyId: String,
    ): Flow<UnifiedRate?>
}
