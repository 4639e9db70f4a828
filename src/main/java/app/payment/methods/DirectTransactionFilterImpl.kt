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
    override fun filterDirectTransactions(
        paymentMethodList: List<PaymentMethodCategory2>,
        meUser: MeUser,
        operationType: TransactionType
    ): List<PaymentMethodCategory2> {
        return paymentMethodList.filter { paymentMethodCategory2 ->
            // Only leaf payment methods are checked for direct transaction support.
            if (paymentMethodCategory2.isLeaf) {
                // A fixed permission set replaces the method's own: every screen shown,
                // configuration disabled, and bridge auto-deposit and auto-withdrawal follow the
                // user's canUseBridge flag.
                val permissionOverride = PaymentMethodPermissions(
                    canConfigure = false,
                    canBeUsedAsWithdrawalThidParty = false,
                    showInSendScreen = true,
                    showInDepositScreen = true,
                    showInPaymentsScreen = true,
                    companyId = 0,
                    showInJoinpayScreen = false,
                    isIban = false,
                    autoDepositFromWithdrawals = meUser.canUseBridge,
                    autoWithdrawalFromDeposits = meUser.canUseBridge,
                    isDefaultJoinpayDeposit = true,
                    isDefaultJoinpayWithdrawal = true
                )
                // The trailing false is passed unchanged for every leaf.
                supportsDirectTransactionUseCase.supportsDirectTransaction(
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
