/*
 * Returns payment-method info for an id straight from its single data source.
 */
package payment.methods.repository

import payment.methods.datasource.PaymentMethodInfoDataSource

class PaymentMethodInfoByIdRepository(
    private val paymentMethodInfoDataSource: PaymentMethodInfoDataSource
) : PaymentMethodInstanceRepository2 {
    override fun getPaymentMethodInfoById(paymentMethodId: String, clearSessionCache: Boolean?) =
        paymentMethodInfoDataSource.getPaymentMethodInfo(paymentMethodId)
}
