package payment.methods.datasource

/* The instance sources under the names the instance repository takes them by. */

typealias PaymentMethodsRepository = app.paymentmethod.domain.PaymentMethodsRepository
typealias PaymentMethodInstanceSource = source.PaymentMethodInstanceSource
typealias RemotePaymentMethodSource = datasource.RemotePaymentMethodSource
typealias StatesDataSource = app.paymentmethod.domain.CountryRepository

/* The sources of the configuration repository under their implementers' names. */
typealias ConfigurePaymentMethodDataSource = datasource.PaymentMethodDataSource
typealias RemotePaymentInstanceSource = datasource.RemotePaymentInstanceSource
typealias PaymentMethodInfoDataSource = app.paymentmethod.datasource.PaymentMethodCategoryDataSource
typealias PaymentMethodCategoryDataSource = app.paymentmethod.datasource.PaymentMethodCategoryDataSource
typealias LocalTransientPaymentMethodInstanceDataSource =
    com.torrerix.android.features.paymentmethod.data.datasource.local.LocalTransientPaymentMethodInstanceDataSourceImpl
typealias CategoryDataSource = app.paymentmethod.CategoryRepository
typealias SpecialConditionDataSource = app.paymentmethod.domain.PaymentMethodCategoryFlowSource

/** The latest operations' payment method source, under the name the sell repository takes it by. */
typealias PaymentMethodOperationsSource = source.PaymentMethodOperationsSource
