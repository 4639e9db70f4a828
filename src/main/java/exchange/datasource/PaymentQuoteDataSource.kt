/*
 * Makes app.payment.quote's payment-quote data source reachable under exchange.datasource.
 */
package exchange.datasource

typealias PaymentQuoteDataSource = app.payment.quote.datasource.PaymentQuoteDataSource
