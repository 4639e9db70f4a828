package app.trade.util

import app.domain.enums.TransactionType

/* The trade's sides by type and ownership, beside isSellerSide. */

/** The buyer: who made a BUY, or who took a SELL. */
fun TransactionType.isBuyerSide(isMine: Boolean): Boolean =
    (this == TransactionType.BUY && isMine) || (this == TransactionType.SELL && !isMine)

/** The seller: isSellerSide in the receiver form. */
fun TransactionType.isSellerPosition(isMine: Boolean): Boolean = isSellerSide(this, isMine)

/** The buyer, in the two-argument form (the instruction sheet's view model's call). */
@JvmName("isBuyerSideOf")
fun isBuyerSide(operationType: TransactionType, isMine: Boolean): Boolean = operationType.isBuyerSide(isMine)

/** The seller's payment method, where the funds go: the viewer's own on the seller side, the peer's otherwise. */
fun app.operation.details.OperationDetails2.selectPaymentMethod() =
    if (operation.isSellerSide) selectOperation() else selectCounterOperation()
