/*
 * Holds the id, icon and text that a single payment method row shows.
 */
package app.auth.state

data class PaymentMethodDisplayData(
    val id: String,
    val categoryIcon: String?,
    val displayName: String,
    val categoryName: String
)
