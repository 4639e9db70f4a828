/*
 * Sends a withdrawal payment request by passing the amount, the payment method instance, an
 * optional reference and an optional JSON payload straight to the remote repository, and returns
 * its result.
 */
package app.requests

import data.payment.WithdrawalRemoteRepository
import org.json.JSONObject

class WithdrawalRequestImpl(
    private val repository: WithdrawalRemoteRepository,
) : RequestSender {

    override fun send(
        amount: String,
        paymentMethodInstancePuri: String,
        reference: String?,
        payload: JSONObject?,
    ) = repository.requestPayment(
        amount,
        paymentMethodInstancePuri,
        reference,
        payload
    )
}
