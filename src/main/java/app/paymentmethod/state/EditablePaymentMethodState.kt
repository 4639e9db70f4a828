/*
 * Holds immutable UI state for one editable payment-method field: its current and original text,
 * error, helper text and hint. It also keeps the field and instance definitions that the
 * editability rule reads.
 */
package app.paymentmethod.state

import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.payments.PayoutFieldDefinitions
import com.torrerix.android.common.domain.model.me.MeUser

data class EditablePaymentMethodState(
    val meUser: MeUser? = null,
    val title: String = "",
    val value: String = "",
    val originalValue: String = "",
    val error: String? = null,
    val paymentMethodInstance: PaymentMethodInstance? = null,
    val paymentMethodField: PaymentMethodField? = null,
    val isThirdParty: Boolean = false,
    val helperText: String = "",
    val isEditing: Boolean = false,
    val hint: String = "",
    ) {
    val isFieldEditable: Boolean
        get() {
            val mustEqualUserEmail = paymentMethodField?.mustEqual == "user.email"
            // True means the instance requires an update and the field is not a third-party
            // first-name or last-name field; in that case the field becomes editable.
            val notEditable =
                paymentMethodInstance?.requiresUpdate == true &&
                        paymentMethodField?.key != PayoutFieldDefinitions.thirdPartyFirstNameDefinition.key &&
                        paymentMethodField?.key != PayoutFieldDefinitions.thirdPartyLastNameDefinition.key
            // With editable true, mustEqual "user.phone" and isThirdParty false, the second clause
            // fails, so the result is false.
            return (paymentMethodField?.editable == true || notEditable) &&
                    (isThirdParty || paymentMethodField?.mustEqual.isNullOrEmpty() || mustEqualUserEmail)
        }
}
