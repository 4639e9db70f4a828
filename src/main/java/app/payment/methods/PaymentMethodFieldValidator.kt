package app.payment.methods

import app.payment.PaymentMethodField
import com.torrerix.android.common.domain.model.me.MeUser

/** A form field's checks: its error for a text, the user's value a field fills itself with, and a must-equal rule's error key. */
interface PaymentMethodFieldValidator {
    fun getValidationError(title: String, text: String, paymentMethodField: PaymentMethodField): String?

    fun getAutofillValue(user: MeUser?, match: String): String?

    fun getMustEqualErrorKey(rule: String?): String
}
