package app.payment.operation

import app.domain.enums.TransactionType
import kotlinx.coroutines.flow.Flow
import operations.OperationData

/**
 * Creates one operation of a conversion's leg through the user's account [paymentMethodPuri]: [walletAmount] in
 * [walletCurrencyId] against [localAmount] in [localCurrencyId] at the quote [quoteHash]; [sessionId] carries an MFA
 * code when the backend asks for one.
 */
fun interface OperationCreator {
    operator fun invoke(
        operationType: TransactionType,
        localAmount: String,
        walletAmount: String,
        localCurrencyId: String,
        walletCurrencyId: String,
        paymentMethodPuri: String,
        sessionId: String?,
        quoteHash: String,
        paymentMethodId: String?,
    ): Flow<OperationData>
}
