package trade

import app.domain.enums.TransactionType
import app.trade.util.isBuyerSide

/**
 * Whether an accepted operation is cancelled at once rather than by a request to the peer: the buyer's
 * side of a trade (it has not paid yet).
 */
fun canCancelWithoutRequest(operationType: TransactionType, isMine: Boolean): Boolean = operationType.isBuyerSide(isMine)
