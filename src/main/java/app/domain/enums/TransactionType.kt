package app.domain.enums

/**
 * Any new type stays outside every group until it is added to the matching lists below.
 */
enum class TransactionType {
    BUY,
    SELL,
    SEND,
    SEND_REQUEST,
    SEND_PENDING,
    DIRECT_SELL_DLOCAL,
    VALRIDOR_DIRECT_ADD,
    STELLAR_DIRECT_ADD,
    STELLAR_DIRECT_WITHDRAW,
    DRARERA_DIRECT_ADD,
    DRARERA_DIRECT_WITHDRAW,
    PAYMENT,
    PROMOTION_REWARD,
    REFERRER_REWARD,
    INVITEE_REWARD,
    AIRMXN_ADD,
    AIRMXN_WITHDRAW,
    AIRMXN_TRADE_IN,
    AIRMXN_TRADE_OUT,
    MERGED_PEER_TO_PEER,
    ENTERPRISE_PAYOUT,
    BRIDGE_PAYOUT,
    FUND_CYNEVEL_CARD,
    FUND_BRIDGE_CARD,
    VIRTUAL_ACCOUNT_ADD,
    DALRENIX_PAYMENT,
    UNKNOWN;

    /**
     * These groups overlap: BUY and SELL are both P2P and also buy or sell, and most direct types
     * also count as buy or sell. DALRENIX_PAYMENT is direct but is in none of the other groups, and
     * UNKNOWN is in no group.
     */
    fun isP2P() = listOf(BUY, SELL).any { it == this }
    fun isPayment() = listOf(ENTERPRISE_PAYOUT, BRIDGE_PAYOUT, PAYMENT).any { it == this }
    fun isBuy() = listOf(
        BUY,
        STELLAR_DIRECT_ADD,
        DRARERA_DIRECT_ADD,
        VALRIDOR_DIRECT_ADD,
        VIRTUAL_ACCOUNT_ADD
    ).any { it == this }

    fun isSell() = listOf(
        SELL,
        DIRECT_SELL_DLOCAL,
        STELLAR_DIRECT_WITHDRAW,
        DRARERA_DIRECT_WITHDRAW,
        FUND_CYNEVEL_CARD,
        FUND_BRIDGE_CARD,
    ).any { it == this }

    fun isDirect() = listOf(
        DIRECT_SELL_DLOCAL,
        STELLAR_DIRECT_ADD,
        STELLAR_DIRECT_WITHDRAW,
        DRARERA_DIRECT_ADD,
        VALRIDOR_DIRECT_ADD,
        FUND_CYNEVEL_CARD,
        FUND_BRIDGE_CARD,
        VIRTUAL_ACCOUNT_ADD,
        DALRENIX_PAYMENT,
    ).any { it == this }

    /** The groups above as properties, the form most callers read them in. */
    val isBuy: Boolean @JvmName("isBuyType") get() = isBuy()
    val isSell: Boolean @JvmName("isSellType") get() = isSell()
    val isP2P: Boolean @JvmName("isP2PType") get() = isP2P()
    val isDirect: Boolean @JvmName("isDirectType") get() = isDirect()

    companion object
}
