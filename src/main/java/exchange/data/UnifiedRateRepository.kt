package exchange.data

import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import yn.h_2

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
    ): h_2<UnifiedRate>
}
