package app.fees

import app.currency2.Money

/** The fees of an add or withdraw quote on one side, each as money: miner, service (fixed and variable) and peer (taker) fees. */
data class AddWithdrawFee(
    val miner: Money,
    val serviceFixed: Money,
    val serviceVariable: Money,
    val takerFixed: Money,
    val takerVariable: Money,
) {
    /** The whole service fee: its fixed and its variable part. */
    val totalServiceFee: Money get() = serviceFixed.copy(amount = serviceFixed.amount + serviceVariable.amount)
}
