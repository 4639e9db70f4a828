package app.payment.model

/**
 * Which add-money or withdraw flow a screen runs: the regular (fiat) and stablecoin adds and
 * withdrawals, paying a local third party, and a purchase (see OperationTypeMapper for the operation
 * and analytics type of each).
 */
enum class AddWithdrawFlowType {
    REGULAR_ADD,
    REGULAR_WITHDRAW,
    STABLECOIN_ADD,
    STABLECOIN_WITHDRAW,
    PAY_LOCAL,
    PURCHASE;

    fun isStablecoin(): Boolean = this == STABLECOIN_ADD || this == STABLECOIN_WITHDRAW
}
