package app.mutations

import app.graphql.runtime.Optional
import app.schema.Operations__Type

/**
 * The RequestOperation mutation under the argument names the quote data source
 * (app.payment.quote.QuoteDataSource) builds it with: the operation type, the wallet amount and
 * currency, the local amount and currency, the payment method instance, the MFA code (the
 * callers' sixth value), the quote hash and the metadata.
 */
fun RequestOperationMutation(
    buySellType: Operations__Type,
    amount: Any,
    currencyId: String,
    amountOut: Optional<Any?>,
    paymentCurrencyId: String,
    paymentMethodInstanceId: String,
    recipientId: Optional<String?>,
    transactionExecutionHash: Optional<String?>,
    metadata: Optional<Any?>,
) = RequestOperationMutation(
    operationType = buySellType,
    amount = amount,
    walletCurrencyId = currencyId,
    localCurrencyAmount = amountOut,
    localCurrencyId = paymentCurrencyId,
    paymentMethodInstancePuri = paymentMethodInstanceId,
    mfaCode = recipientId,
    quoteHash = transactionExecutionHash,
    metadata = metadata,
)
