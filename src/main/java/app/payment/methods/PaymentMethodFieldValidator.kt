package app.payment.methods

import app.di2.translate
import app.payment.PaymentMethodField
import com.torrerix.android.common.domain.model.me.MeUser

/**
 * A form field's checks: its error for a text, the user's value a field fills itself with, and a must-equal rule's error key.
 * The editable property's view model calls them `formatInput`, `resolveMustEqual` and `helperTextFor` (the rule's hint).
 */
interface PaymentMethodFieldValidator {
    fun getValidationError(title: String, text: String, paymentMethodField: PaymentMethodField): String?

    fun getAutofillValue(user: MeUser?, match: String): String?

    fun getMustEqualErrorKey(rule: String?): String

    fun formatInput(title: String, text: String, paymentMethodField: PaymentMethodField): String? =
        getValidationError(title, text, paymentMethodField)

    fun resolveMustEqual(user: MeUser?, paymentMethodFieldMustEqualString: String): String? =
        getAutofillValue(user, paymentMethodFieldMustEqualString)

    fun helperTextFor(mustEqual: String?): String =
        mustEqual?.takeIf { it.isNotEmpty() }?.let { translate(getMustEqualErrorKey(it)) }.orEmpty()
}
