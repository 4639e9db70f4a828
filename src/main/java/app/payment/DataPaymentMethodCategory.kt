/*
 * Bundles a payment method category with its instance category, bank-redirect state and an
 * optional bank list.
 */
package app.payment

data class DataPaymentMethodCategory(
    val instanceCategory: PaymentMethodInstanceCategory,
    val category: PaymentMethodCategory,
    val needsBankRedirect: BankRedirect,
    val showBankList: ShowBankList
) {
    data class BankRedirect(
        val bankRedirected: Boolean,
        val previousCategoryId: String
    )

    /**
     * bankList may be null whatever the showBankList flag says.
     */
    data class ShowBankList(
        val showBankList: Boolean,
        val bankList: List<PaymentMethodBank>?
    )
}
