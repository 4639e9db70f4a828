/*
 * Holds one screen flag; limited direct withdraw is on unless set otherwise.
 */
package app.flags8

data class StablecoinsAddWithdrawScreenState(
    val isLimitedDirectWithdraw: Boolean = true,
)
