package exchange.data

import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import kotlinx.coroutines.flow.Flow

/** Unified rates as the use cases ask for them (see [exchange.datasource.UnifiedRateDataSource]). */
interface UnifiedRateRepository {
    fun getUnifiedRate(
        isExchange: Boolean?,
        fromAmount: Double?,
        fromCurency: String,
        toAmount: Double?,
        toCurency: String,
        moneyFlow: TransactionType,
        paymentMethodId: String,
        invertedFlow: Boolean,
        trackBin: Boolean,
    ): Flow<UnifiedRate>
}
