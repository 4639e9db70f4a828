package app.payments3

import app.domain.enums.TransactionType

/**
 * The operation an add ([TransactionType.BUY]) or withdraw ([TransactionType.SELL]) through a category becomes, from
 * the category's id and its Drarera and bridge methods: [TransactionType.resolveOperation] with the receiver first, in
 * the form its callers call it; a null slot keeps [operation], as that function does for its redirects.
 */
fun resolveOperation(
    operation: TransactionType,
    paymentMethodId: String,
    supportsDrareRaWithdraw: Boolean,
    supportsBridgeAddPaymentMethod: String?,
    supportsBridgeWithdrawPaymentMethod: String?,
): TransactionType =
    operation.resolveOperation(
        paymentMethodId,
        supportsDrareRaWithdraw,
        supportsBridgeAddPaymentMethod,
        supportsBridgeWithdrawPaymentMethod,
    ) ?: operation
