package app.fees

import app.currency2.Money

data class AddWithdrawFee constructor(
    val miner: Money,
    val serviceFixed: Money,
    val serviceVariable: Money,
    val takerFixed: Money,
    val takerVariable: Money
){
    /**
     * Only the variable fee's amount is added, so the result follows the fixed fee's Money type;
     * miner and taker fees are excluded.
     */
    fun getTotalServiceFee(): Money = serviceFixed.add(serviceVariable.amount)
}
