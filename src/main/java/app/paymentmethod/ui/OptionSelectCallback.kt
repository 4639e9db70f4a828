/*
 * Binds one field to the option-select handler, passing the field's key, or an empty key when it
 * is null, with the chosen options.
 */
package app.paymentmethod.ui

import app.payment.PaymentMethodField

internal class OptionSelectCallback(
    private val onOptionSelect: OnOptionSelect,
    private val paymentMethodField: PaymentMethodField
) : (List<OtherSearchableSearchableContent>) -> Unit {
    override fun invoke(selectableOptions: List<OtherSearchableSearchableContent>) {
        onOptionSelect(paymentMethodField.key.orEmpty(), selectableOptions)
    }
}
