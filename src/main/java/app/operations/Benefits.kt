/*
 * Immutable value holder for rates and amounts; bonusPercentage is kept as text.
 */
package app.operations

import java.math.BigDecimal

data class Benefits(
    val netRate: BigDecimal,
    val fundsToReceive: BigDecimal,
    val fundsToSend: BigDecimal,
    val bonusPercentage: String
)
