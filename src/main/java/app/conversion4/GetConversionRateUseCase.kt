package app.conversion4

import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/** The unified rate of one operation leg (from [sourceCurrencyId] to [destinationCurrencyId]). */
interface GetConversionRateUseCase {
    fun getUnifiedRate(
        amount: BigDecimal,
        sourceCurrencyId: String,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        direction: Account = Account.FROM_SOURCE_TO_DESTINATION,
        invertedFlow: Boolean = false,
        trackBin: Boolean = false,
    ): Flow<UnifiedRate>

    /** The screens' form: [receiveAmount] is in [sendCurrencyId], the side it is priced from. */
    operator fun invoke(
        receiveAmount: BigDecimal,
        sendCurrencyId: String,
        receiveCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
    ): Flow<UnifiedRate> =
        getUnifiedRate(receiveAmount, sendCurrencyId, receiveCurrencyId, operationType, paymentMethodCategoryId)
}
