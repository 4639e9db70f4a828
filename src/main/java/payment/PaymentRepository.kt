package payment

/** The dLocal data source under the name its Apollo implementation imports. */
typealias PaymentRepository = datasource.PaymentRepository
