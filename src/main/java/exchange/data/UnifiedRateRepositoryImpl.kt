/*
 * Fetches a unified rate through the data source, passing every argument as given except the
 * destination currency id, which is first mapped together with the operation type.
 */
package exchange.data

import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import app.payments3.mapPaymentMethodId
import exchange.datasource.UnifiedRateDataSource
import kotlinx.coroutines.flow.Flow

class UnifiedRateRepositoryImpl(
    private val unifiedRateDataSource: UnifiedRateDataSource
) : UnifiedRateRepository {
    override fun getUnifiedRate(
        isFirstLoad: Boolean?,
        currentRate: Double?,
        sourceCurrencyId: String,
        destinationAmount: Double?,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        refreshSignal: Boolean,
        useRateId: Boolean
    ): Flow<UnifiedRate> {
        return unifiedRateDataSource.getUnifiedRate(
            isFirstLoad,
            currentRate,
            sourceCurrencyId,
            destinationAmount,
            mapPaymentMethodId(destinationCurrencyId, operationType),
            operationType,
            paymentMethodCategoryId,
            refreshSignal,
            useRateId
        )
    }
}
