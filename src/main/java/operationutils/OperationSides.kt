package operationutils

import app.operations.Operation

/**
 * Whether the signed-in user is the side that receives the crypto:
 * the maker of a buy or the taker of a sell.
 */
fun Operation.isBuySide(): Boolean = (operationType.isBuy() && isMine) || (operationType.isSell() && !isMine)
