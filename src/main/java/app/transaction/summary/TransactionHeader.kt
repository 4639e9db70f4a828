/*
 * Builds the localized direction title for an operation's summary card through StringResolver. The
 * when branches are tested top to bottom, so the isMine-aware buyer and seller checks override the
 * plain isBuy/isSell checks. Send and request types defer to private helpers that pick a maker or
 * taker label from isMine. Types matched by no branch show their raw enum name.
 */
package app.transaction.summary

import app.di2.LC
import app.domain.enums.TransactionType
import localization.LocalizableString
import app.localization.resolver.StringResolver
import app.operations.Operation
import app.trade.util.isBuyerSide
import app.trade.util.isSellerPosition

/**
 * Direction header for the summary card, chosen by the operation type and by
 * whether the operation is the user's own ([isMine]).
 */
internal fun Operation.transactionHeader(): String = when {
    // Must stay above isBuy so an operation that is buyer-side for this user gets the add header
    // even if its type would otherwise match the withdraw branch.
    operationType.isBuyerSide(isMine) ->
        StringResolver.resolve(LocalizableString(category = LC.amountMessages.category, key = "ADD_HEADER"))

    operationType.isSellerPosition(isMine) ->
        StringResolver.resolve(LocalizableString(category = LC.amountMessages.category, key = "WITHDRAW_HEADER"))

    operationType.isBuy() ->
        StringResolver.resolve(LocalizableString(category = LC.amountMessages.category, key = "ADD_HEADER"))

    operationType.isSell() ->
        StringResolver.resolve(LocalizableString(category = LC.amountMessages.category, key = "WITHDRAW_HEADER"))

    // Both payout types share a single navigation label.
    operationType == TransactionType.BRIDGE_PAYOUT ||
        operationType == TransactionType.ENTERPRISE_PAYOUT ->
        StringResolver.resolve(LocalizableString(category = LC.navigationMessages.category, key = "NAVBAR_PAYOUT"))

    operationType == TransactionType.SEND ->
        StringResolver.resolve(sendTypeLabel(isMine))

    operationType == TransactionType.SEND_REQUEST ->
        StringResolver.resolve(requestLabel(isMine))

    operationType == TransactionType.DALRENIX_PAYMENT ->
        StringResolver.resolve(LocalizableString(category = LC.jalvoNiaMessages.category, key = "BUTTON_MERCHANT"))

    else -> operationType.toString()
}

/**
 * The user's own send shows the maker label; a send from someone else shows the taker label.
 */
private fun sendTypeLabel(isMine: Boolean): LocalizableString = if (isMine) {
    LocalizableString(category = LC.operationsMessages.category, key = "TYPE_SEND_MAKER")
} else {
    LocalizableString(category = LC.operationsMessages.category, key = "TYPE_SEND_TAKER")
}

/**
 * The two labels come from different categories: the request action label when the user made it,
 * the generic send type otherwise.
 */
private fun requestLabel(isMine: Boolean): LocalizableString = if (isMine) {
    LocalizableString(category = LC.amountMessages.category, key = "ACTIONS_REQUEST_LABEL")
} else {
    LocalizableString(category = LC.operationsMessages.category, key = "TYPE_SEND")
}
