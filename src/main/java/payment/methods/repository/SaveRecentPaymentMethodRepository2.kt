/*
 * Records a payment method id as recently used by passing it to the save-setting source and
 * returning that call's result.
 */
package payment.methods.repository

import payment.methods.datasource.PaymentMethodSaveSettingDataSource

class SaveRecentPaymentMethodRepository2(
    private val saveRecentPaymentMethodDataSource: PaymentMethodSaveSettingDataSource
) : SaveRecentPaymentMethodRepository {
    override fun saveRecentPaymentMethod(paymentMethodId: String) =
        saveRecentPaymentMethodDataSource.fetchSaveRecentPaymentMethod(paymentMethodId)
}
