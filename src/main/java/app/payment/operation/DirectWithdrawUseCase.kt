/*
 * Defines a direct withdrawal whose call operator hands all its arguments, unchanged and in the
 * same order, to createDirectWithdraw, the one method an implementation must supply.
 */
package app.payment.operation

import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** A direct withdrawal of [amount] dollars to the payment-method instance [instanceId], paid out in [destinationCurrencyId]. */
interface DirectWithdrawUseCase {
    /**
     * Arguments pass by position, so the MFA code arrives as paymentMethodId and the metadata as
     * cardScreenState.
     */
    operator fun invoke(
        amount: String,
        destinationCurrencyId: String,
        instanceId: String,
        mfaCode: String?,
        metadata: JSONObject?,
    ): Flow<RequestOperationResponse> = createDirectWithdraw(amount, destinationCurrencyId, instanceId, mfaCode, metadata)

    fun createDirectWithdraw(
        sourceAmount: String,
        destCurrency: String,
        paymentMethodInstancePuri: String,
        paymentMethodId: String?,
        cardScreenState: JSONObject?,
    ): Flow<RequestOperationResponse>
}
