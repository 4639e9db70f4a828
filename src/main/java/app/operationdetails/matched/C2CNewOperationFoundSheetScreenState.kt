/*
 * Holds the values the matched-operation sheet compares; the before amounts are required, while
 * either now amount may be null.
 */
package app.operationdetails.matched

import app.currency2.Money

data class C2CNewOperationFoundSheetScreenState(
    val beforeAmountToSend: Money,
    val beforeAmountToReceive: Money,
    val nowAmountToSend: Money?,
    val nowAmountToReceive: Money?,
    val beforeExchangeRate: String,
    val nowExchangeRate: String,
    val ratePercent: String,
)
