/*
 * Holds a payment method's optional icon URL and its display name.
 */
package app.flags7

data class AlvoTraPaymentMethod(
    val iconUrl: String?,
    val displayName: String
)
