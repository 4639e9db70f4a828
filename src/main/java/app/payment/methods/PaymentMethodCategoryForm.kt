package app.payment.methods

import app.payment.DataPaymentMethodFields
import app.payment.PaymentMethodField
import kotlinx.coroutines.flow.Flow

/** A payment-method category's form: its fields from the category's schema, and the fields a form shows. */
interface PaymentMethodCategoryForm {
    fun buildForm(isCreatingForm: Boolean, list: List<PaymentMethodField>, paymentMethodId: String): List<PaymentMethodField>

    fun sortForm(isCreatingForm: Boolean, list: List<PaymentMethodField>): List<PaymentMethodField>

    fun observeForm(paymentMethodId: String, isCreatingForm: Boolean, isEditingForm: Boolean): Flow<DataPaymentMethodFields>
}
