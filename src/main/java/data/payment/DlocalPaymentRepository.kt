/*
 * Adapts a PaymentRepository data source to DLocalLimitsRemoteRepository by forwarding the amount
 * and payment method id unchanged to queryLimits and returning its result.
 */
package data.payment

import datasource.PaymentRepository

class DlocalPaymentRepository(
    private val dlocalDataSource: PaymentRepository,
) : DLocalLimitsRemoteRepository {
    override fun requestDlocalPayment(
        amount: Double,
        paymentMethodId: String,
    ) =
        dlocalDataSource.queryLimits(
            amount,
            paymentMethodId,
        )
}
