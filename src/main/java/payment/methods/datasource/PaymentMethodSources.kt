package payment.methods.datasource

/* The instance sources under the names the instance repository takes them by. */

typealias PaymentMethodsRepository = app.paymentmethod.domain.PaymentMethodsRepository
typealias PaymentMethodInstanceSource = source.PaymentMethodInstanceSource
typealias RemotePaymentMethodSource = datasource.RemotePaymentMethodSource
typealias StatesDataSource = app.paymentmethod.domain.CountryRepository
