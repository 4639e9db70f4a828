/*
 * Holds two exchange amounts as strings, one with fees, one without.
 */
package app.account.state

data class PrepaidCardRate(
    val exchangeAmountWithFees: String,
    val exchangeAmountWithoutFees: String
)
