package rules

import app.domain.enums.TransactionType
import app.trade.util.isSellerSide

/** Only the seller's side confirms that the payment was received (the mediation screen's bottom button). */
fun shouldShowConfirmReceipt(operationType: TransactionType, isOwnOperation: Boolean): Boolean =
    isSellerSide(operationType, isOwnOperation)
