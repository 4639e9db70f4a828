package exchange.datasource

/** The operation-request data source under the name the exchange repositories import. */
typealias TransferQuoteDataSource = app.payment.transfer.TransferQuoteDataSource
