/*
 * Works out which transaction types a payment method category offers the current user. Outside the
 * payment flow, the category's permissions flow is wrapped. For each permissions value it fetches
 * the user and the category, then runs resolveOperations to build the list. Inside the payment
 * flow the answer is fixed and permissions are never read.
 */
package app.payment.operation

import app.config.FeatureFlags
import app.domain.enums.TransactionType
import app.model.PaymentMethodPermissions
import app.payment.PaymentMethodCategory2
import app.payments3.getPrimaryOperation as cynevelCardOperation
import app.payments3.getSecondOperation as bridgeCardOperation
import app.payments3.getThirdOperation as bridgeOperation
import app.payments3.getNinthOperation as instantTransferOperation
import app.payments3.getFifthOperation as localWithdrawalOperation
import app.payments3.getSixthOperation as drareraOperation
import app.payments3.getSeventhOperation as valridorOperation
import app.payments3.getEighthOperation as stellarUsdcOperation
import app.payments3.hasBridgeWithdraw
import app.payments3.isCynevelPrepaidCard
import app.payments3.isBrazilBankTransfer
import app.payments3.isBridgePrepaidCard
import app.payments3.isInstantTransferMethod
import app.payments3.isValridorEtransfer
import app.payments3.isPresent
import app.payments3.isStellarUsdc
import app.payments3.requiresLocalCurrency
import app.domain.usecase.GetPermissionsForPaymentMethodUseCase
import app.payment.methods.GetPaymentMethodCategoryUseCase
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal class PaymentMethodCategorySourceImpl(
    private val getPermissionsForPaymentMethodUseCase: GetPermissionsForPaymentMethodUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
) : PaymentMethodCategorySource {
    override fun observeCategories(
        paymentMethodCategoryId: String,
        operationType: TransactionType,
        isPaymentFlow: Boolean,

        ): Flow<List<TransactionType>> {

        // The payment flow never consults permissions. It yields DALRENIX_PAYMENT only for Brazilian
        // bank categories with the flag on, otherwise an empty list.
        return if (isPaymentFlow) {
            // This is a substring test, so any id that contains the marker qualifies, not only an
            // id equal to it.
            if (paymentMethodCategoryId.contains("torrerix:bank:brazil") && FeatureFlags.isDalrenixEnabled()) {
                flowOf(listOf(TransactionType.DALRENIX_PAYMENT))
            } else {
                flowOf(emptyList())
            }
        } else {

            // flowOn moves the permissions collection and the user and category fetches for each
            // value onto defaultDispatcher. The caller still receives the lists on its own
            // context.
            CategoryFlow(
                getPermissionsForPaymentMethodUseCase.invoke(paymentMethodCategoryId),
                paymentMethodCategoryId,
                operationType
            ).flowOn(defaultDispatcher)

        }
    }

    /**
     * Each check appends one entry when all its conditions hold, so the result keeps the order of
     * the checks. For example, a sell that passes both the local-withdrawal and DALRENIX checks
     * yields the local withdrawal first and DALRENIX_PAYMENT last. With isPaymentFlow true the
     * result is empty, while observeCategories can still give DALRENIX_PAYMENT on that path.
     */
    fun resolveOperations(
        paymentMethodCategory: PaymentMethodCategory2,
        meUser: MeUser,
        permissions: PaymentMethodPermissions,
        operationType: TransactionType,
        isPaymentFlow: Boolean,
    ): List<TransactionType> {

        if (isPaymentFlow) {
            return emptyList()
        }

        val isBuy = operationType.isBuy()
        val isSell = operationType.isSell()

        // A status equal to any of these four strings counts as limited; any other status,
        // including an unknown one, does not.
        val inLimitedLevel = listOf(
            "LIMITED",
            "LIMITED_DIRECT_WITHDRAWAL",
            "PARTIAL",
            "VERIFICATION_REQUIRED"
        ).contains(meUser.status)

        // The list holds nullable entries so helper results can be appended as they are, and
        // filterNotNull removes any nulls at the end.
        val transactionTypes = mutableListOf<TransactionType?>()

        // Limited users pass only on a sell. A PARTIAL user selling gets the entry and the same
        // user buying does not, while other statuses pass either way.
        if (permissions.canUseStellarDirectWithdraw && (isStellarUsdc(paymentMethodCategory.id)) && (isSell || !inLimitedLevel)) {
            transactionTypes += stellarUsdcOperation(isBuy)
        }

        // From here on each helper gets the side as a literal, true on buy checks and false on
        // sell checks, while the call above passes isBuy.
        if (permissions.canUseLocalWithdrawals && requiresLocalCurrency(paymentMethodCategory.id)&&isSell)
            transactionTypes += localWithdrawalOperation(false)

        if (permissions.canUseStellarDirectWithdraw && permissions.canUseDrareraAdd && paymentMethodCategory.supportsDrareraAdd && isBuy)
            transactionTypes += drareraOperation(true)

        if (permissions.canUseStellarDirectWithdraw && permissions.canUseDrareraWithdraw && paymentMethodCategory.supportsDrareraWithdraw && isSell) {
            transactionTypes += drareraOperation(false)
        }

        if (permissions.canUseValridorEtransfer && isValridorEtransfer(paymentMethodCategory.id) && meUser.canUseValridor && isBuy)
            transactionTypes += valridorOperation(true)

        if (permissions.canUseStellarDirectWithdraw && isCynevelPrepaidCard(paymentMethodCategory.id) && isSell) {
            transactionTypes += cynevelCardOperation(false)
        }

        if (meUser.canUseBridge && permissions.canUseCardOperations && permissions.canUseStellarDirectWithdraw && isBridgePrepaidCard(paymentMethodCategory.id) && isSell)
            transactionTypes += bridgeCardOperation(false)

        if (permissions.canUseBridgeAccount && meUser.canUseBridge && isInstantTransferMethod(paymentMethodCategory.id) && isBuy)
            transactionTypes += instantTransferOperation(true)

        // The bridge helper can add two entries. This buy check needs a bridge add method on the
        // category, and the sell check below needs hasBridgeWithdraw and card permissions instead
        // of the bridge-account permission.
        if (permissions.canUseStellarDirectWithdraw && permissions.canUseBridgeAccount && meUser.canUseBridge && isPresent(paymentMethodCategory.bridgeAddPaymentMethod) && isBuy)
            transactionTypes += bridgeOperation(true)

        if (permissions.canUseStellarDirectWithdraw && permissions.canUseCardOperations && meUser.canUseBridge && hasBridgeWithdraw(paymentMethodCategory) && isSell)
            transactionTypes += bridgeOperation(false)


        // isBrazilBankTransfer receives supportsDalrenix, so the category's own flag also gates DALRENIX
        // here.
        if (FeatureFlags.isDalrenixEnabled()&&permissions.canUseStellarDirectWithdraw&&isSell&&isBrazilBankTransfer(paymentMethodCategory.id, paymentMethodCategory.supportsDalrenix))
        {
            transactionTypes += TransactionType.DALRENIX_PAYMENT
        }

        return transactionTypes.filterNotNull()

    }

    /**
     * Each collect starts a fresh collection of the permissions flow, and nothing is cached
     * between collectors.
     */
    private inner class CategoryFlow(
        private val permissionsFlow: Flow<PaymentMethodPermissions>,
        private val paymentMethodCategoryId: String,
        private val operationType: TransactionType,
    ) : Flow<List<TransactionType>> {
        override suspend fun collect(collector: FlowCollector<List<TransactionType>>) {
            permissionsFlow.collect(
                CategoryFlowCollector(
                    collector,
                    paymentMethodCategoryId,
                    operationType
                )
            )
        }

        private inner class CategoryFlowCollector(
            private val collector: FlowCollector<List<TransactionType>>,
            private val paymentMethodCategoryId: String,
            private val operationType: TransactionType
        ) : FlowCollector<PaymentMethodPermissions> {
            /**
             * Both fetches take only the first value and run again for every permissions value, so
             * a change to the user or category alone emits no new list. isPaymentFlow is passed as
             * false because this path is only built when that flag is false.
             */
            override suspend fun emit(value: PaymentMethodPermissions) {
                val meUser = getMeUserUseCase().first()
                val paymentMethodCategory = getPaymentMethodCategoryUseCase.invoke(paymentMethodCategoryId, operationType)
                    .first()
                collector.emit(
                    resolveOperations(
                        paymentMethodCategory, meUser, value, operationType, false
                    )
                )

            }
        }


    }


}
