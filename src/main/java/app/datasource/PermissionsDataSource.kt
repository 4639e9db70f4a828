package app.datasource

import app.model.PaymentMethodPermissions
import kotlinx.coroutines.flow.Flow

/** The user's permissions for one payment method, from the backend. */
interface PermissionsDataSource {
    fun permissions(paymentMethodId: String): Flow<PaymentMethodPermissions>
}
