/*
 * Finds the payment method instance for an operation's details, according to the details type.
 */
package app.callbacks

import app.operation.details.DescribedDetails
import app.operation.details.ExternalOperationDetails
import app.operation.details.OperationDetails
import app.operations.OperationPaymentMethodInstance
import app.payment.methods.GetDrareraPaymentMethodCategoryUseCase
import app.trade.util.OperationRequests

class OperationPaymentMethodResolverImpl(
    private val getDrareraPaymentMethodCategoryUseCase: GetDrareraPaymentMethodCategoryUseCase,
) : InquiryUiRenderer {
    override operator fun invoke(
        operationDetails: OperationDetails,
    ): OperationPaymentMethodInstance? = operationDetails.let {
        // Described details carry their own instance; external details get a wallet address
        // request built from the category looked up by payment method id, with a missing id passed
        // as empty; any other type gives null.
        when (it) {
            is DescribedDetails -> it.paymentMethodInstance()
            is ExternalOperationDetails -> OperationRequests.createWalletAddressRequest(
                getDrareraPaymentMethodCategoryUseCase(
                    it.paymentMethodId().orEmpty()
                ),
                it.walletAddress(),
                it.currencyCode(),
            )
            else -> null
        }
    }
}
