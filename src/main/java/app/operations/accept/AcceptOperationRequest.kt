package app.operations.accept

import app.captcha2.CaptchaResponse
import app.domain.enums.TransactionType
import app.graphql.adapter.PaymentMethodInstanceWithSiblings

/**
 * Request to accept an operation.
 *
 * @property operationId The ID of the operation to accept
 * @property operationType Type of operation
 * @property isThirdParty Whether the operation is third-party
 * @property makerPaymentMethod Payment method to use for accepting the operation
 * @property paymentMethodPuri Optional PURI of the payment method
 * @property mfaCode Optional MFA code entered by user
 * @property captcha Optional captcha response
 */
data class AcceptOperationRequest(
    val operationId: String,
    val operationType: TransactionType,
    val isThirdParty: Boolean,
    val makerPaymentMethod: PaymentMethodInstanceWithSiblings,
    val paymentMethodPuri: String? = null,
    val mfaCode: String? = null,
    val captcha: CaptchaResponse? = null,
)
