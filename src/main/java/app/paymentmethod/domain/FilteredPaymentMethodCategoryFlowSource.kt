package app.paymentmethod.domain

/** A category with its form versions and the user's instances (fetchCategory), as the network-first source implements it. */
typealias FilteredPaymentMethodCategoryFlowSource = app.paymentmethod.datasource.PaymentMethodCategoryDataSource
