package app.payment.operation

import app.domain.enums.TransactionType
import kotlinx.coroutines.flow.Flow
import operations.OperationData
import org.json.JSONObject

/**
 * Creates one operation of the type asked for ([OperationCreatorImpl]: a peer-to-peer add or withdraw, a dLocal
 * direct sell, a direct withdraw, a card funding); [paymentMethodId] carries the MFA code when the backend asks for
 * one, [cardScreenState] the operation's metadata.
 */
interface OperationCreator {
    fun createOperation(
        operationType: TransactionType,
        walletAmount: String,
        localAmount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        paymentMethodId: String?,
        quoteHash: String,
        cardScreenState: JSONObject?,
    ): Flow<OperationData>

    /**
     * A conversion's leg as its create-operation step calls it: the wallet's dollars ([localCurrencyId]) against
     * the account's currency ([walletCurrencyId]) through the user's account [paymentMethodPuri], [sessionId] the
     * MFA code; a conversion sends no metadata ([paymentMethodId]).
     */
    operator fun invoke(
        operationType: TransactionType,
        localAmount: String,
        walletAmount: String,
        localCurrencyId: String,
        walletCurrencyId: String,
        paymentMethodPuri: String,
        sessionId: String?,
        quoteHash: String,
        paymentMethodId: JSONObject?,
    ): Flow<OperationData> = createOperation(
        operationType, walletAmount, localAmount, localCurrencyId, walletCurrencyId, paymentMethodPuri, sessionId,
        quoteHash, paymentMethodId,
    )
}
