package exchange.data

import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import kotlinx.coroutines.flow.Flow

/** The rate of a conversion of [amount] between two currencies through a payment-method category. */
interface ConversionRateRepository {
    fun convertAmount(
        amount: Double,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        rate: Double,
        sourceCurrencyId: String
    ): Flow<UnifiedRate?>
}
