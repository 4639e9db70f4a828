package payment.methods.datasource

/** The recent-payment-method source under the name the recent-method repository takes it by. */
typealias PaymentMethodSaveSettingDataSource = api.PaymentMethodSaveSettingDataSource
