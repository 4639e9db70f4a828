/*
 * Carries two text values and two BigDecimal amounts for fees and limits.
 */
package app.calnetia.model

import java.math.BigDecimal

data class ScreenCalneTia(
  val feePercentage: String,
  val calculatedFee: BigDecimal,
  val volumeLimit: String,
  val completedSendsLimit: BigDecimal,
)
