package app.mapper2

import app.domain.enums.TransactionType
import app.schema.OperationsType

/**
 * The inferred return type is OperationsType. For example, TransactionType.FUND_BRIDGE_CARD yields
 * OperationsType.FUND_BRIDGE_CARD.
 */
fun TransactionType.toModelType() = when (this) {
    TransactionType.BUY -> OperationsType.BUY
    TransactionType.SELL -> OperationsType.SELL
    TransactionType.SEND -> OperationsType.SEND
    TransactionType.SEND_REQUEST -> OperationsType.SEND_REQUEST
    TransactionType.SEND_PENDING -> OperationsType.SEND_PENDING
    TransactionType.DIRECT_SELL_DLOCAL -> OperationsType.DIRECT_SELL_DLOCAL
    TransactionType.VALRIDOR_DIRECT_ADD -> OperationsType.VALRIDOR_DIRECT_ADD
    TransactionType.STELLAR_DIRECT_ADD -> OperationsType.STELLAR_DIRECT_ADD
    TransactionType.STELLAR_DIRECT_WITHDRAW -> OperationsType.STELLAR_DIRECT_WITHDRAW
    TransactionType.DRARERA_DIRECT_ADD -> OperationsType.DRARERA_DIRECT_ADD
    TransactionType.PAYMENT -> OperationsType.PAYMENT
    TransactionType.DALRENIX_PAYMENT -> OperationsType.DALRENIX_PAYMENT
    TransactionType.PROMOTION_REWARD -> OperationsType.PROMOTION_REWARD
    TransactionType.REFERRER_REWARD -> OperationsType.REFERRER_REWARD
    TransactionType.INVITEE_REWARD -> OperationsType.INVITEE_REWARD
    TransactionType.AIRMXN_ADD -> OperationsType.AIRMXN_ADD
    TransactionType.AIRMXN_WITHDRAW -> OperationsType.AIRMXN_WITHDRAW
    TransactionType.AIRMXN_TRADE_IN -> OperationsType.AIRMXN_TRADE_IN
    TransactionType.AIRMXN_TRADE_OUT -> OperationsType.AIRMXN_TRADE_OUT
    TransactionType.MERGED_PEER_TO_PEER -> OperationsType.MERGED_PEER_TO_PEER
    // The domain UNKNOWN becomes the schema UNKNOWN__. This is the only branch in this function
    // whose two names differ.
    TransactionType.UNKNOWN -> OperationsType.UNKNOWN__
    TransactionType.DRARERA_DIRECT_WITHDRAW -> OperationsType.DRARERA_DIRECT_WITHDRAW
    TransactionType.ENTERPRISE_PAYOUT -> OperationsType.ENTERPRISE_PAYOUT
    TransactionType.BRIDGE_PAYOUT -> OperationsType.BRIDGE_PAYOUT
    TransactionType.FUND_CYNEVEL_CARD -> OperationsType.FUND_CYNEVEL_CARD
    TransactionType.VIRTUAL_ACCOUNT_ADD -> OperationsType.VIRTUAL_ACCOUNT_ADD
    TransactionType.FUND_BRIDGE_CARD -> OperationsType.FUND_BRIDGE_CARD
}

/**
 * Because of the closing else, a constant added to OperationsType compiles here without change and
 * is read as TransactionType.UNKNOWN. Passing that result through toModelType then gives
 * UNKNOWN__, not the original constant, so such a value is lost on a round trip.
 */
fun OperationsType.toDomainType() = when (this) {
    OperationsType.BUY -> TransactionType.BUY
    OperationsType.SELL -> TransactionType.SELL
    OperationsType.SEND -> TransactionType.SEND
    OperationsType.SEND_REQUEST -> TransactionType.SEND_REQUEST
    OperationsType.SEND_PENDING -> TransactionType.SEND_PENDING
    OperationsType.DIRECT_SELL_DLOCAL -> TransactionType.DIRECT_SELL_DLOCAL
    OperationsType.VALRIDOR_DIRECT_ADD -> TransactionType.VALRIDOR_DIRECT_ADD
    OperationsType.STELLAR_DIRECT_ADD -> TransactionType.STELLAR_DIRECT_ADD
    OperationsType.STELLAR_DIRECT_WITHDRAW -> TransactionType.STELLAR_DIRECT_WITHDRAW
    OperationsType.DRARERA_DIRECT_ADD -> TransactionType.DRARERA_DIRECT_ADD
    OperationsType.PAYMENT -> TransactionType.PAYMENT
    OperationsType.DALRENIX_PAYMENT -> TransactionType.DALRENIX_PAYMENT
    OperationsType.PROMOTION_REWARD -> TransactionType.PROMOTION_REWARD
    OperationsType.REFERRER_REWARD -> TransactionType.REFERRER_REWARD
    OperationsType.INVITEE_REWARD -> TransactionType.INVITEE_REWARD
    OperationsType.AIRMXN_ADD -> TransactionType.AIRMXN_ADD
    OperationsType.AIRMXN_WITHDRAW -> TransactionType.AIRMXN_WITHDRAW
    OperationsType.AIRMXN_TRADE_IN -> TransactionType.AIRMXN_TRADE_IN
    OperationsType.AIRMXN_TRADE_OUT -> TransactionType.AIRMXN_TRADE_OUT
    OperationsType.MERGED_PEER_TO_PEER -> TransactionType.MERGED_PEER_TO_PEER
    // This explicit UNKNOWN__ branch and the closing else give the same result. Schema values
    // already marked unknown and schema values not listed here both end up as
    // TransactionType.UNKNOWN.
    OperationsType.UNKNOWN__ -> TransactionType.UNKNOWN
    OperationsType.DRARERA_DIRECT_WITHDRAW -> TransactionType.DRARERA_DIRECT_WITHDRAW
    OperationsType.ENTERPRISE_PAYOUT -> TransactionType.ENTERPRISE_PAYOUT
    OperationsType.BRIDGE_PAYOUT -> TransactionType.BRIDGE_PAYOUT
    OperationsType.FUND_CYNEVEL_CARD -> TransactionType.FUND_CYNEVEL_CARD
    OperationsType.FUND_BRIDGE_CARD -> TransactionType.FUND_BRIDGE_CARD
    OperationsType.VIRTUAL_ACCOUNT_ADD -> TransactionType.VIRTUAL_ACCOUNT_ADD
    else -> TransactionType.UNKNOWN
}
