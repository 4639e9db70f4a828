package app.payment.operation

import app.domain.enums.TransactionType
import kotlinx.coroutines.flow.Flow
import operations.OperationData
import org.json.JSONObject

/**
 * Creates a peer-to-peer add (BUY) or withdraw (SELL) operation; [CreateOperationUseCase]
 * implements it. The add/withdraw confirmation screen's view model calls it as a function, with the
 * MFA code in the sixth place.
 */
interface CreateOperationGateway {
    fun createOperation(
        operationType: TransactionType,
        amount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        paymentMethodCategoryId: String?,
        localCurrencyAmount: String,
        quoteHash: String,
        extras: JSONObject?,
    ): Flow<OperationData>

    operator fun invoke(
        operationType: TransactionType,
        amount: String,
        sourceCurrencyId: String,
        destinationCurrencyId: String,
        paymentMethodInstanceId: String,
        mfaCode: String?,
        rateAmount: String,
        quoteHash: String,
        metadata: JSONObject?,
    ): Flow<OperationData> = createOperation(
        operationType, amount, sourceCurrencyId, destinationCurrencyId, paymentMethodInstanceId, mfaCode,
        rateAmount, quoteHash, metadata,
    )
}
