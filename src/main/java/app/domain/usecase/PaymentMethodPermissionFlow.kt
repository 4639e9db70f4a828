/*
 * Passes each payment method category id straight to the repository and returns whatever its
 * getPaymentPermissions call produces, unchanged.
 */
package app.domain.usecase

import app.repository.impl.PaymentPermissionsRepository

class PaymentMethodPermissionFlow(
    private val permissionsRepository: PaymentPermissionsRepository
) : GetPermissionsForPaymentMethodUseCase {
    override fun invoke(paymentMethodCategoryId: String) =
        permissionsRepository.getPaymentPermissions(paymentMethodCategoryId)
}
