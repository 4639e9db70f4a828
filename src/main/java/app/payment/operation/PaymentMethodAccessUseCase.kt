/*
 * Exposes, as a flow of booleans, whether the current user may use a payment method category. A
 * user limited to direct withdrawal gets a single false. Otherwise the category's permissions are
 * mapped to their request flag.
 */
package app.payment.operation

import app.common.isLimitedDirectWithdrawal
import app.domain.usecase.GetPermissionsForPaymentMethodUseCase
import app.model.PaymentMethodPermissions
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PaymentMethodAccessUseCase(
    private val getPermissionsForPaymentMethodUseCase: GetPermissionsForPaymentMethodUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
) : PaymentMethodAccess {

    override fun canUsePaymentMethod(permissions: PaymentMethodPermissions): Boolean {
        return permissions.request
    }

    override fun invoke(paymentMethodCategoryId: String): Flow<Boolean> = flow {
        // Errors from the user flow are swallowed, and only the first emission is read, so a
        // failed or empty lookup leaves meUser null and falls through to the permissions check.
        val meUser = getMeUserUseCase().catch { }.firstOrNull()
        if (meUser != null && meUser.isLimitedDirectWithdrawal()) {
            emit(false)
            return@flow
        }

        emitAll(
            getPermissionsForPaymentMethodUseCase(paymentMethodCategoryId)
                .map(::canUsePaymentMethod)
        )
    }
}
