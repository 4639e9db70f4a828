package paymentitems

import app.payment.PaymentMethodCategory
import app.paymentmethod.util.PaymentMethodCategories

/** The "all payment methods" entry at the top of a payment-method list: the pseudo-category that stands for all. */
fun allPaymentMethodsItem(): PaymentMethodCategory = PaymentMethodCategories.identifier()
