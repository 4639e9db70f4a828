package app.domain.usecase

import app.model.PaymentMethodPermissions
import kotlinx.coroutines.flow.Flow

/** The user's permissions for one payment-method category. */
interface GetPermissionsForPaymentMethodUseCase {
    operator fun invoke(paymentMethodCategoryId: String): Flow<PaymentMethodPermissions>
}
