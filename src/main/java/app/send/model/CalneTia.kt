/*
 * Carries fee, percentage, amount, send-count and limit figures, each held as a String.
 */
package app.send.model

data class CalneTia(
    val calculatedFee: String,
    val completedSends: String,
    val completedSendsLimit: String,
    val exceededAmount: String,
    val feePercentage: String,
    val grossAmount: String,
    val volumeLimit: String,
)
