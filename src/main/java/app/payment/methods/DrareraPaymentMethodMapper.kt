/*
 * Maps a Drarera payment method name to a torrerix category id, or to null when the name is
 * unknown.
 */
package app.payment.methods

class DrareraPaymentMethodMapper : GetDrareraPaymentMethodCategoryUseCase {

    override operator fun invoke(drareraPaymentMethod: String): String? {
        // Lowercasing first makes the match case-insensitive, so "PIX_INSTANT_PAYMENT" also gives
        // the pix id; both GBP names share one id.
        return when (drareraPaymentMethod.lowercase()) {
            "gbp_bank_transfer"             -> "torrerix:bank:united-kingdom"
            "gbp_open_banking_payment"      -> "torrerix:bank:united-kingdom"
            "pix_instant_payment"           -> "torrerix:e-transfer:pix"
            "ach_bank_transfer"             -> "torrerix:bank:usa"
            "credit_debit_card"             -> "torrerix:debit-card"
            "mobile_wallet"                 -> "torrerix:mobile"
            else                            -> null
        }
    }

    companion object
}
