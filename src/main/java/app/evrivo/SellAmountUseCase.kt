/*
 * Decides whether the user can be offered a repeat of their most recent completed sell and, if so,
 * returns an AlvoTraInfo with the operation id, the amount to sell, the withdrawal method, its
 * category and which transaction modes apply. invoke drives the flow: it checks the user, reads
 * the latest completed sell and any newer sell from activity history, picks a withdrawal method
 * from the user's payment method instances, resolves its category and permissions, and hands the
 * parsed amount to computeSellAmount for min, max and limit clamping. Each failed check returns
 * null rather than a partial result, and any thrown exception also ends as null.
 */
package app.evrivo

import app.activity.ActivityItem
import app.activity.AggregationsFilterInput
import app.activity2.ActivityHistorySource
import app.conversion4.GetConversionRateUseCase
import app.conversion4.RateCalculator
import app.currency.CurrencyCode
import app.currency2.Money
import app.currency2.toMoney
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.domain.usecase.GetPermissionsForPaymentMethodUseCase
import app.model.PaymentMethodPermissions
import app.payment.PaymentMethodCategory2
import app.payment.Withdraw
import app.payment.isCategory
import app.payment.methods.GetDrareraPaymentMethodCategoryUseCase
import app.payment.methods.GetPaymentMethodCategoryUseCase
import app.payment.methods.PaymentMethodAvailabilityPolicy
import app.payment.methods.PaymentMethodInstances
import app.payment.operation.PaymentMethodAccess
import app.payment3.WithdrawMethod
import app.payments3.findSelectedPaymentMethod
import app.payments3.isOperationCompleted
import app.payments3.resolveOperation
import app.price.PriceParser
import app.alvotra.AlvoTraInfo
import app.requests.PaymentMethodIdResolver
import app.resolve.Resolver
import app.user.GetMeUserUseCase
import app.withdraw.dismissed.AlvoTraDismissedRepository
import com.torrerix.android.common.domain.model.me.MeUser
import data.payment.DLocalLimitsRemoteRepository
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import payment.methods.repository.LastSellOperationPaymentMethodRepository
import operations.SellOperationTypes

/**
 * Every collaborator is injected and the class holds no mutable state, so repeated invoke calls
 * differ only through what the repositories and use cases return.
 */
class SellAmountUseCase(
    private val activityRepository: ActivityHistorySource,
    private val lastSellOperationPaymentMethodRepository: LastSellOperationPaymentMethodRepository,
    private val alvoTraDismissedRepository: AlvoTraDismissedRepository,
    private val fundsVolumeTransactionLimitsRepository: Resolver,
    private val dLocalLimitsRepository: DLocalLimitsRemoteRepository,
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getPermissionsForPaymentMethodUseCase: GetPermissionsForPaymentMethodUseCase,
    private val supportsDirectTransactionUseCase: PaymentMethodAvailabilityPolicy,
    private val supportsRequestTransactionUseCase: PaymentMethodAccess,
    private val getConversionRateUseCase: GetConversionRateUseCase,
    private val getMaxMinConversionAmountUseCase: RateCalculator,
    private val getDirectWithdrawCategoryUseCase: PaymentMethodIdResolver,
    private val getMyPaymentMethodInstancesUseCase: PaymentMethodInstances,
    private val getDrareraPaymentMethodCategoryUseCase: GetDrareraPaymentMethodCategoryUseCase,
) : CardScreenState {

    override suspend operator fun invoke(): AlvoTraInfo? {
        // runCatching is inline, so each return null inside it returns from invoke directly, and
        // getOrNull turns any exception from the flows or use cases into null.
        return runCatching {
            val user = getMeUserUseCase().first()
            // Only a status equal to ACTIVE passes; any other value hides the offer.
            if (user.status != "ACTIVE") return null
            val lastOp = fetchLastSellPaymentMethod()
                ?: return null
            // The history query already filters on completed statuses, but completion is checked
            // again here with the operation type and withdraw method.
            if (!isOperationCompleted(lastOp.operationType, lastOp.status, lastOp.withdrawMethod))
                return null
            val dismissedId = alvoTraDismissedRepository.getDismissedOperationId().firstOrNull()
            // Hides the offer only when the stored dismissal is for this exact operation, so
            // dismissing an older sell does not suppress a newer one.
            if (dismissedId == lastOp.id) return null
            // fundsToReceive is parsed from text; if it can't be parsed there is no amount to
            // offer.
            val amount = PriceParser.parsePrice(lastOp.fundsToReceive) ?: return null
            // A sell-type operation created at or after the last sell's updatedAt means a newer
            // sell exists, so this offer would be stale.
            val recentOp = fetchRecentSellOperation(lastOp.updatedAt)
            if (recentOp != null) return null
            val instances = getMyPaymentMethodInstancesUseCase(true, false).first()
            val lastWithdraw = getLastSellOperationPaymentMethod()
            // For a Drarera withdraw, prefer a user instance whose category id contains the
            // Drarera category, else use the Drarera category itself.
            val selection = if (lastWithdraw is Withdraw.DrareraDirectWithdraw) {
                val drareraCategory = resolveDrareraCategory(lastWithdraw.paymentMethod)
                    ?: return null
                val activeCategoryId = instances
                    .find { it.category?.id?.contains(drareraCategory) == true }
                    ?.category?.id ?: drareraCategory
                WithdrawMethod.DrareraDirectWithdraw(activeCategoryId)
            } else {
                // The last used instance is matched against the current instances; if it is gone
                // the first instance is used, and with no instances there is no offer.
                val instance = lastWithdraw.findSelectedPaymentMethod(instances)
                    ?: instances.firstOrNull()
                    ?: return null
                WithdrawMethod.Instance(instance)
            }
            // categoryId and category are vars because the Drarera fallback below can replace
            // both.
            var categoryId = selection.categoryId ?: return null
            var category = getPaymentMethodCategory(categoryId)
            // A Drarera selection whose category can't withdraw via Drarera falls back to the first instance
            val effectiveSelection = if (selection is WithdrawMethod.DrareraDirectWithdraw && !category.supportsDrareraWithdraw) {
                val fallbackInstance = instances.firstOrNull() ?: return null
                WithdrawMethod.Instance(fallbackInstance).also {
                    // This return null exits invoke, not just the also block, when the fallback
                    // instance has no category id.
                    categoryId = it.categoryId ?: return null
                    category = getPaymentMethodCategory(categoryId)
                }
            } else {
                selection
            }
            // Categories for which isCategory is true get no offer.
            if (category.isCategory) return null
            // Permissions are fetched after the fallback above, so they belong to the category
            // actually offered.
            val permissions = getPermissionsForPaymentMethodUseCase(categoryId).first()
            val supportsRequest = supportsRequestTransaction(permissions)
            var supportsDirect = supportsDirectTransaction(permissions, user, category)
            // Direct sell outside Drarera is allowed only when the resolved direct withdraw
            // category equals this category id.
            if (supportsDirect
                && effectiveSelection !is WithdrawMethod.DrareraDirectWithdraw
                && !category.supportsDrareraWithdraw
                && getDirectWithdrawCategoryUseCase.resolve(category) != categoryId
            ) supportsDirect = false
            // At least one of request or direct sell must remain possible, after the direct flag
            // may have been cleared above.
            if (!supportsRequest && !supportsDirect) return null
            // The direct flag is passed on because it decides the transaction type, and so which
            // rate and limits apply.
            val finalAmount = computeSellAmount(amount, supportsDirect, category)
                ?: return null
            AlvoTraInfo(
                operationId = lastOp.id,
                sourceMoney = finalAmount,
                withdrawalMethod = effectiveSelection,
                paymentMethodCategory = category,
                transactionRequestSupported = supportsRequest,
                transactionDirectSupported = supportsDirect,
            )
        }.getOrNull()
    }

    /**
     * Returns the clamped amount, or null when it is below the minimum or ends at zero or less.
     * Example: 150 with min 10 and max 100 becomes 100; as DIRECT_SELL_DLOCAL with a volume limit
     * of 80 it becomes 80, and a monthly limit of 50 then gives 50.
     */
    private suspend fun computeSellAmount(
        amount: Money,
        supportsDirect: Boolean,
        category: PaymentMethodCategory2,
    ): Money? {
        // With direct support the operation type comes from resolveOperation, so the rate and the
        // dLocal limits below depend on the category's Drarera and bridge settings; otherwise it
        // stays a plain SELL.
        val txType = if (supportsDirect) resolveOperation(
            operation = TransactionType.SELL,
            categoryId = category.id,
            isDrareraCategory = category.supportsDrareraWithdraw,
            bridgeAddPaymentMethod = category.bridgeAddPaymentMethod,
            bridgeWithdrawPaymentMethod = category.bridgeWithdrawPaymentMethod,
        ) else TransactionType.SELL

        val conversionRate = getConversionRateUseCase(amount.amount, CurrencyCode.USD.id, category.currency?.id ?: "", txType, category.id).first()
        // Only the first two components, the source minimum and maximum, are used.
        val (minSource, maxSource, _, _, _) = getMaxMinConversionAmountUseCase(conversionRate, null, null, isDestination = false)
        // A null minimum means no lower bound; an amount under the minimum cancels the offer
        // rather than being raised.
        if (minSource != null && amount.amount < minSource) return null
        var finalAmount = amount.amount
        // Amounts above the maximum are capped, not rejected.
        if (maxSource != null && amount.amount > maxSource) finalAmount = maxSource

        // The volume and monthly caps apply only when the resolved type is DIRECT_SELL_DLOCAL,
        // which needs supportsDirect to be true.
        if (txType == TransactionType.DIRECT_SELL_DLOCAL) {
            val volumeLimit = fundsVolumeTransactionLimitsRepository.resolve(amount.currency.id).first()
            if (volumeLimit != null && finalAmount > volumeLimit) finalAmount = volumeLimit
            // Limits are requested for the already capped amount, so the monthly check sees the
            // value that would be sold.
            val largeAmountLimits = dLocalLimitsRepository.getLimits(finalAmount.toDouble(), category.id).first()
            if (finalAmount.toDouble() > largeAmountLimits.monthlyLimit) finalAmount = BigDecimal.valueOf(largeAmountLimits.monthlyLimit)
        }
        if (finalAmount <= BigDecimal.ZERO) return null
        return finalAmount.toMoney(amount.currency)
    }

    /**
     * Returns only the newest item among completed or maker-settled mediation sell operations;
     * null if the flow is empty or the page has no items.
     */
    private suspend fun fetchLastSellPaymentMethod(): ActivityItem? {
        return activityRepository.getActivityHistory(
            aggregationsFilter = AggregationsFilterInput(
                operationStatus = listOf(
                    TransactionStatus.COMPLETED,
                    TransactionStatus.MEDIATION_SETTLED_MAKER,
                ),
                operationTypes = SellOperationTypes.getOperationTypes(),
            ),
            limit = 1,
        ).firstOrNull()?.paginatedItems?.firstOrNull()?.item
    }

    private suspend fun fetchRecentSellOperation(date: Date): ActivityItem? {
        val item = activityRepository.getActivityHistory(
            aggregationsFilter = AggregationsFilterInput(
                fromDate = date,
                operationTypes = listOf(
                    TransactionType.SELL,
                    TransactionType.DIRECT_SELL_DLOCAL,
                    TransactionType.DRARERA_DIRECT_WITHDRAW,
                    TransactionType.STELLAR_DIRECT_WITHDRAW,
                ),
            ),
            limit = 1,
        ).firstOrNull()?.paginatedItems?.firstOrNull()?.item ?: return null
        // The returned item is kept only if it was created at or after the given date.
        return if (item.createdAt >= date) item else null
    }

    /**
     * The stored last withdraw choice decides in invoke between the Drarera path and instance
     * matching.
     */
    private suspend fun getLastSellOperationPaymentMethod() =
        lastSellOperationPaymentMethodRepository.getLastWithdraw().first()

    /**
     * Categories are always resolved for SELL, including in the Drarera fallback.
     */
    private suspend fun getPaymentMethodCategory(categoryId: String): PaymentMethodCategory2 =
        getPaymentMethodCategoryUseCase(categoryId, TransactionType.SELL).first()

    /**
     * A null result makes invoke give no offer for a Drarera withdraw.
     */
    private fun resolveDrareraCategory(paymentMethod: String) =
        getDrareraPaymentMethodCategoryUseCase(paymentMethod)

    /**
     * Asks the availability policy about a SELL with categoryAvailable fixed to false.
     */
    private fun supportsDirectTransaction(
        paymentMethodPermissions: PaymentMethodPermissions,
        user: MeUser,
        category: PaymentMethodCategory2,
    ): Boolean =
        supportsDirectTransactionUseCase(
            paymentMethodCategory = category,
            meUser = user,
            paymentMethodPermissions = paymentMethodPermissions,
            transactionType = TransactionType.SELL,
            categoryAvailable = false,
        )

    /**
     * Request support depends only on the category's permissions, not on the user.
     */
    private fun supportsRequestTransaction(
        paymentMethodPermissions: PaymentMethodPermissions,
    ): Boolean = supportsRequestTransactionUseCase(paymentMethodPermissions)
}
