/*
 * Restricts withdrawal options to three variants, so `when` expressions over them can be
 * exhaustive.
 */
package app.payment

/**
 * Withdrawal method descriptor.
 */
sealed interface Withdraw {
    /**
     * Single shared instance that carries no data.
     */
    data object StellarDirectWithdraw : Withdraw
    data class Instance(
        val id: String,
        val categoryId: String,
    ) : Withdraw
    data class DrareraDirectWithdraw(val paymentMethod: String) : Withdraw
}
