package app.payment

/** Names the tree also gives the payment-method category (the full model, [PaymentMethodCategory]). */
typealias PaymentMethodCategory2 = PaymentMethodCategory

/** The category as the category repositories return it. */
typealias PaymentProvider = PaymentMethodCategory
