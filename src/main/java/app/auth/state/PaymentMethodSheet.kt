package app.auth.state

import app.payment.PaymentMethodInstance

/** The bottom sheet of the payment-method list: none, one method's details, or the delete confirmation. */
sealed interface PaymentMethodSheet {
    data object Hidden : PaymentMethodSheet

    data class Options(val paymentMethod: PaymentMethodInstance) : PaymentMethodSheet

    data class Delete(val paymentMethodId: String) : PaymentMethodSheet
}
