package app.payment.methods

import app.domain.enums.TransactionType
import app.model.PaymentMethodPermissions
import app.payment.PaymentMethodCategory2
import com.torrerix.android.common.domain.model.me.MeUser

class DirectTransactionFilterImpl(private val supportsDirectTransactionUseCase: PaymentMethodAvailabilityPolicy) :
    DirectTransactionFilter {

    /**
     * Category nodes always pass; only leaves are checked against the availability policy.
     */
    override fun filterByCurrency(
        paymentMethodList: List<PaymentMethodCategory2>,
        meUser: MeUser,
        operationType: TransactionType
    ): List<PaymentMethodCategory2> {
        return paymentMethodList.filter { paymentMethodCategory2 ->
            // Only leaf payment methods are checked for direct transaction support.
            if (paymentMethodCategory2.isLeaf) {
                // A fixed permission set replaces the method's own: direct operations allowed,
                // accept and request not, bridge add and withdraw follow the user's canUseBridge
                // flag, Drarera add and withdraw allowed.
                val permissionOverride = PaymentMethodPermissions(
                    accept = false,
                    request = false,
                    direct = true,
                    directBuy = true,
                    directSell = true,
                    amountRange = 0,
                    vipAccept = false,
                    vipRequest = false,
                    canUseBridgeAdd = meUser.canUseBridge,
                    canUseBridgeWithdraw = meUser.canUseBridge,
                    canUseDrareraAdd = true,
                    canUseDrareraWithdraw = true
                )
                // The trailing false is passed unchanged for every leaf.
                supportsDirectTransactionUseCase.isWithdrawable(
                    paymentMethodCategory2,
                    meUser,
                    permissionOverride,
                    operationType,
                    false
                )
            } else {
                true
            }
        }
    }

}
