/*
 * Forwards a balance and a payment method id to the remote limits repository's payment request and
 * returns its result unchanged.
 */
package app.requests

import data.payment.DLocalLimitsRemoteRepository

class DLocalLimitsSourceImpl(
        private val limitsRepository: DLocalLimitsRemoteRepository
) : AmountPoster {

    override fun post(balance: Double, paymentMethodId: String) =
        limitsRepository.requestDlocalPayment(balance, paymentMethodId)
}
