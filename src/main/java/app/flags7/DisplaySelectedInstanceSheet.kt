/*
 * Pairs a selected payment method instance with its update route and operation-creation arguments.
 */
package app.flags7

import addwithdraw.navigation.CreateOperationArgs
import app.payment.PaymentMethodInstance

data class DisplaySelectedInstanceSheet(
    val instance: PaymentMethodInstance,
    val updatePaymentMethodRoute: String,
    val createOperationArgs: CreateOperationArgs
)
