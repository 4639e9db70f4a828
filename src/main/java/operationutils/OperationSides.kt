package operationutils

import app.operations.Operation

/**
 * [details] Whether the signed-in user is the side that receives the crypto (written from the cancel flow's call):
 * the maker of a buy or the taker of a sell.
 */
fun Operation.isBuySide(): Boolean = (operationType.isBuy() && isMine) || (operationType.isSell() && !isMine)
