package com.torrerix.android.features.paymentmethod.domain.model

/** The payment-method category under the feature's domain name: [app.payment.PaymentMethodCategory]. */
typealias PaymentMethodCategory = app.payment.PaymentMethodCategory
