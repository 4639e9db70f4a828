package exchange.datasource

import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import kotlinx.coroutines.flow.Flow

/**
 * The unified rate of one operation (rates, fees, limits and the quote hash) from the backend.
 * The amount is given on one side only: [fromAmount] prices the source amount, [toAmount] asks
 * what source amount gives that destination amount.
 */
interface UnifiedRateDataSource {
    fun getUnifiedRate(
        isExchange: Boolean?,
        fromAmount: Double?,
        fromCurrency: String,
        toAmount: Double?,
        toCurrency: String,
        operationType: TransactionType,
        paymentMethodId: String,
        invertedFlow: Boolean,
        trackBin: Boolean,
    ): Flow<UnifiedRate>
}
