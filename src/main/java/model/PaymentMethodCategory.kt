package model

/** The payment-method category under the name the configuration screen's launcher imports: [app.payment.PaymentMethodCategory]. */
typealias PaymentMethodCategory = app.payment.PaymentMethodCategory
