/*
 * Forwards an operation-creation request to the repository unchanged, except for the local
 * currency amount. When the local currency is BUSD, that amount is first rounded through
 * FormatUtils.roundToScale. The caller gets the repository's flow directly, so emissions and
 * errors come from the repository.
 */
package app.payment.operation

import app.common.FormatUtils
import app.currency.CurrencyCode
import app.domain.enums.TransactionType
import exchange.data.CreateOperationRepository
import kotlinx.coroutines.flow.Flow
import operations.OperationData
import org.json.JSONObject

class CreateOperationUseCase(
    private val createOperationRepository: CreateOperationRepository,
) : CreateOperationGateway {

    override fun createOperation(
        operationType: TransactionType,
        amount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        paymentMethodCategoryId: String?,
        localCurrencyAmount: String,
        quoteHash: String,
        extras: JSONObject?,
    ): Flow<OperationData> {
        // Only the BUSD id triggers rounding, at scale 14; for any other local currency id the
        // amount string passes through exactly as given.
        val normalizedLocalCurrencyAmount = if (localCurrencyId == CurrencyCode.BUSD.id) {
            FormatUtils.roundToScale(localCurrencyAmount, 14)
        } else {
            localCurrencyAmount
        }

        // Every other argument goes through as received, so only localCurrencyAmount can differ
        // from what the caller supplied.
        return createOperationRepository.createOperation(
            operationType = operationType,
            amount = amount,
            walletCurrencyId = walletCurrencyId,
            localCurrencyId = localCurrencyId,
            paymentMethodInstancePuri = paymentMethodInstancePuri,
            paymentMethodCategoryId = paymentMethodCategoryId,
            localCurrencyAmount = normalizedLocalCurrencyAmount,
            quoteHash = quoteHash,
            extras = extras,
        )
    }
}
