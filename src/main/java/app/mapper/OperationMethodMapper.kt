package app.mapper

import app.graphql.operations.LastOperationPaymentMethodQuery
import app.payment.Withdraw
import app.schema.OperationsType as SchemaOperationsType

/**
 * Order matters: a Stellar direct withdraw wins even if sell, dlocal or Drarera payment data is
 * also present; the first non-null branch decides.
 */
fun LastOperationPaymentMethodQuery.Node.toOperationMethod(): Withdraw? = when {
    operationType == SchemaOperationsType.STELLAR_DIRECT_WITHDRAW -> Withdraw.StellarDirectWithdraw
    // Smart cast on the fragment works because the safe-call check above proved it non-null.
    onOperations__Sell?.makerPaymentMethod != null -> Withdraw.Instance(
        id = onOperations__Sell.makerPaymentMethod.id,
        categoryId = onOperations__Sell.makerPaymentMethod.categoryId,
    )
    onOperations__DirectDlocal?.paymentMethod != null -> Withdraw.Instance(
        id = onOperations__DirectDlocal.paymentMethod.id,
        categoryId = onOperations__DirectDlocal.paymentMethod.categoryId,
    )
    onOperations__DrareraDirectWithdraw?.drareraPaymentMethod != null -> Withdraw.DrareraDirectWithdraw(
        paymentMethod = onOperations__DrareraDirectWithdraw.drareraPaymentMethod
    )
    else -> null
}
