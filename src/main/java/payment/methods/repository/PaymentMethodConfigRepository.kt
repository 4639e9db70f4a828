/*
 * Maps payment-method configuration calls onto three data sources and returns their results
 * unchanged. Updates to an existing instance go to the edit source. New internal and external
 * configurations go to the configure source, and category lookups go to the info source.
 */
package payment.methods.repository

import app.payment.ExternalProviderInstanceInput
import app.payment.PaymentMethodInstanceInput
import payment.methods.datasource.ConfigurePaymentMethodDataSource
import payment.methods.datasource.PaymentMethodInfoDataSource
import payment.methods.datasource.RemotePaymentInstanceSource

class PaymentMethodConfigRepository(
    private val paymentMethodInfoDataSource: PaymentMethodInfoDataSource,
    private val configurePaymentMethodDataSource: ConfigurePaymentMethodDataSource,
    private val editPaymentMethodDataSource: RemotePaymentInstanceSource
) : ConfigurePaymentMethodRepository {
    /**
     * The instance id and the new input are passed in that order to the edit source's fetch.
     */
    override fun updatePaymentMethod(
        instanceId: String,
        paymentMethods: PaymentMethodInstanceInput
    ) = editPaymentMethodDataSource.fetch(instanceId, paymentMethods)

    override fun configurePaymentMethod(paymentMethods: PaymentMethodInstanceInput) =
        configurePaymentMethodDataSource.savePaymentMethods(paymentMethods)

    /**
     * External providers use a separate save call on the same configure source as internal ones.
     */
    override fun configureExternalPaymentMethod(
        createExternalPaymentMethodConfiguration: ExternalProviderInstanceInput
    ) = configurePaymentMethodDataSource.saveExternalPaymentMethod(createExternalPaymentMethodConfiguration)

    /**
     * Always passes null as the second argument of fetchCategory.
     */
    override fun getPaymentMethodInstanceCategory(paymentMethodCategoryId: String) =
        paymentMethodInfoDataSource.fetchCategory(paymentMethodCategoryId, null)
}
