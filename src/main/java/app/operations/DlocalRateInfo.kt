/*
 * Immutable holder for gross and net amounts plus fixed and variable fees.
 */
package app.operations

import java.math.BigDecimal

data class DlocalRateInfo(
    val id: String,
    val grossAmount: BigDecimal,
    val netAmount: BigDecimal,
    val serviceFixedFeeInWalletCurrency: BigDecimal,
    val serviceVariableFeeInWalletCurrency: BigDecimal
)
