/*
 * Drops payment method categories only for a user flagged as limited direct withdrawal, and then
 * only entries that fail isCategory and have no directFees; any other user keeps the whole list.
 */
package app.payment.methods

import app.common.isLimitedDirectWithdrawal
import app.payment.PaymentMethodCategory2
import app.payment.isCategory
import com.torrerix.android.common.domain.model.me.MeUser

class DirectFeesFilterImpl : DirectFeesFilter {

    override fun filterByDirectFees(
        paymentMethodList: List<PaymentMethodCategory2>,
        user: MeUser?
    ): List<PaymentMethodCategory2> =
        paymentMethodList.filter { category ->
            when {
                // A null user gives null here, not true, so the list is returned whole.
                user?.isLimitedDirectWithdrawal() == true
                        && !category.isCategory()
                        && !category.hasDirectFees() -> false

                else -> true
            }
        }

    private fun PaymentMethodCategory2.hasDirectFees() = directFees != null
}
