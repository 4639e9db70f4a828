/*
 * Holds an optional payment category icon with localizable text; toString yields the resolved
 * text.
 */
package app.activity.state

import app.payment.PaymentMethodCategory
import localization.LocalizableString
import localization.resolve

data class LabeledText(
    val icon: PaymentMethodCategory?,
    private val localizableString: LocalizableString,
) {
    override fun toString() = localizableString.resolve()
}
