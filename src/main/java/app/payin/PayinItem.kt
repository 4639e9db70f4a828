/*
 * Carries one pay-in line as text; the private id still counts in equality.
 */
package app.payin

data class PayinItem(
    private val id: String,
    val amount: String,
    val quantity: String,
    val description: String
)
