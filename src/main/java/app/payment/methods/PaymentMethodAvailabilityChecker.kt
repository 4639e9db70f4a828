/*
 * Decides whether a payment method category is usable for a transaction type by walking an ordered
 * set of rules keyed on the category id, its bridge and Drarera capabilities and the operation
 * type. The first rule that matches decides the answer, and the answer comes from flags in the
 * permissions object or the user. A restricted caller is refused before any rule runs.
 */
package app.payment.methods

import app.currency.CryptoConfig
import app.currency.CurrencyConfig
import app.domain.enums.TransactionType
import app.domain.usecase.GetPermissionsForPaymentMethodUseCase
import app.model.PaymentMethodPermissions
import app.payment.PaymentMethodCategory2
import app.payments.PaymentMethodRegistry
import app.user.GetMeUserUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import java.util.Locale

class PaymentMethodAvailabilityChecker(
    private val getPermissionsForPaymentMethodUseCase: GetPermissionsForPaymentMethodUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase
) : PaymentMethodAvailabilityPolicy {

    /**
     * True only for buy operations whose category carries a bridge add payment method; sells never
     * qualify.
     */
    private fun isBridgeAddAvailable(operationType: TransactionType, paymentMethodCategory: PaymentMethodCategory2): Boolean {
        return (operationType.isBuy() && paymentMethodCategory.bridgeAddPaymentMethod != null)
    }

    /**
     * Mirror of the add check: true only for sells whose category has a bridge withdraw method.
     */
    private fun isBridgeWithdrawAvailable(operationType: TransactionType, paymentMethodCategory: PaymentMethodCategory2): Boolean {
        return (operationType.isSell() && paymentMethodCategory.bridgeWithdrawPaymentMethod != null)
    }

    /**
     * Exact membership test against the CryptoConfig mobile provider id list.
     */
    private fun isInSupportedList(currencyId: String) = currencyId in CryptoConfig.INSTANCE.mobileProviderIds

    /**
     * Both sides are lowercased, so any id starting with "usd" in any case is excluded even when
     * it matches one of the three registry patterns.
     */
    private fun isNonUsdCurrencyMethod(id: String): Boolean =
        (id.matches(PaymentMethodRegistry.INSTANCE.bankPrefixRegex) ||
            id.matches(PaymentMethodRegistry.INSTANCE.bankRegex) ||
            id.matches(
                PaymentMethodRegistry.INSTANCE.mobileRegex
            )) && !id.lowercase(Locale.ROOT).startsWith(
            "USD".lowercase(
                Locale.ROOT
            )
        )

    override fun isWithdrawable(
        paymentMethodCategory: PaymentMethodCategory2,
        meUser: MeUser,
        permissions: PaymentMethodPermissions,
        operationType: TransactionType,
        isRestricted: Boolean
    ): Boolean {
        // Restriction overrides every rule below, including the bridge and crypto ones.
        if (isRestricted) return false

        val id = paymentMethodCategory.id

        // Builds Valridor e-transfer ids from supported currencies, e.g. "EUR" gives
        // "torrerix:e-transfer:valridor:eur".
        val e_transfer = CurrencyConfig.INSTANCE.supportedCurrencies.map {
            "torrerix:e-transfer:valridor:${it.lowercase(Locale.ROOT)}"
        }

        // Branch order matters: a category with both a bridge add method and Drarera add support
        // is judged only by the bridge permissions, because the bridge branch comes first.
        return when {

            // These two ids need bridge access and membership in the mobile provider list, checked
            // before any bridge or Drarera rule.
            id == "torrerix:crypto:usd-coin:stellar" || id == "torrerix:mobile:belo:dallabex" ->
                permissions.hasBridgeAccess() && isInSupportedList(id)

            isBridgeAddAvailable(operationType, paymentMethodCategory) ->
                permissions.hasBridgeAccess() && permissions.canAddBridge()

            isBridgeWithdrawAvailable(operationType, paymentMethodCategory) ->
                permissions.hasBridgeAccess() && permissions.canWithdrawBridge()

            // All four checks must hold; a null or empty direct payment method id fails the last
            // one, and any id containing "torrerix:bank:usa" is refused here rather than reaching
            // the buy rule further down.
            isNonUsdCurrencyMethod(id) -> permissions.canUseNonUsdCurrency() && PaymentMethodRegistry.INSTANCE.directSellTypes.contains(
                operationType
            ) &&
                (!id.contains("torrerix:bank:usa")) && paymentMethodCategory.directPaymentMethodId?.isEmpty() == false
            // Matching ids are allowed only for BUY; a sell with one of these ids returns false
            // without trying the later rules.
            e_transfer.contains(id) -> meUser.canUseValridor && operationType == TransactionType.BUY && permissions.canUseDirectTransfer()
                paymentMethodCategory.supportsDrareraAdd && operationType.isBuy() ->
                    permissions.canAddDrarera() && permissions.hasBridgeAccess()

            paymentMethodCategory.supportsDrareraWithdraw && operationType.isSell() ->
                permissions.canWithdrawDrarera() && permissions.hasBridgeAccess()

            // Crypto ids other than the two handled at the top still need bridge access and must
            // be in the mobile provider list.
            id.startsWith("torrerix:crypto:") -> permissions.hasBridgeAccess() && isInSupportedList(id)

            // For these buy ids only the user's canUseBridge flag decides; the permissions object
            // is not consulted.
            operationType == TransactionType.BUY && (
                id.contains("torrerix:freelance-platform") ||
                    id.contains("torrerix:bank:usa") ||
                    id.contains("torrerix:e-transfer:wise:usd") ||
                    id.contains("torrerix:e-transfer:paypal")
                ) ->
                meUser.canUseBridge

            // Any other buy falls back to the direct transfer permission, and every unmatched sell
            // is refused.
            operationType == TransactionType.BUY -> permissions.canUseDirectTransfer()

            else -> false
        }
    }
}
