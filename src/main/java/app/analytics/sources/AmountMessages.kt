/*
 * Builds the funds-category texts: each method pairs one fixed message key with the caller's
 * values, wraps those values as literal arguments, and returns a new LocalizableString. The only
 * state the methods share is the category. Two methods choose between a singular and a plural key
 * from the count they receive. Some keys are sent by more than one method, with different argument
 * sets, so one key can be requested in several shapes.
 */
package app.analytics.sources

import localization.LocalizableString
import localization.MessageArg
import localization.category.MessageCategory

class AmountMessages : localization.TextNamespace() {
    /**
     * Every text built below takes this category, overridden from TextNamespace, so changing it
     * changes the category of all of them at once.
     */
    override val category = MessageCategory.FUNDS

    /**
     * All three values arrive as strings and are wrapped untouched, so amounts must be formatted
     * before the call. The map keys, not the parameter names, are the argument names sent with the
     * message key.
     */
    fun amountHelperText(currency: String, max: String, min: String): LocalizableString = LocalizableString(
        category,
        "AMOUNT_HELPER_TEXT",
        mapOf(
            "currency" to MessageArg.Literal(currency),
            "max" to MessageArg.Literal(max),
            "min" to MessageArg.Literal(min),
        ),
    )

    /**
     * Variant of amountHelperText with no max argument, sent under its own key.
     */
    fun amountHelperTextOnlyMin(currency: String, min: String): LocalizableString = LocalizableString(
        category,
        "AMOUNT_HELPER_TEXT_ONLY_MIN",
        mapOf("currency" to MessageArg.Literal(currency), "min" to MessageArg.Literal(min)),
    )

    /**
     * This method and the card, withdraw and operation methods below each send the payment method
     * under the argument name paymentMethod.
     */
    fun cardSelectAmountBuyTitle(paymentMethod: String): LocalizableString = LocalizableString(
        category,
        "CARD_SELECT_AMOUNT_BUY_TITLE",
        mapOf("paymentMethod" to MessageArg.Literal(paymentMethod)),
    )

    fun cardTitleAdd(paymentMethod: String): LocalizableString = LocalizableString(
        category,
        "CARD_TITLE_ADD",
        mapOf("paymentMethod" to MessageArg.Literal(paymentMethod)),
    )

    fun cardTitleWithdraw(paymentMethod: String): LocalizableString = LocalizableString(
        category,
        "CARD_TITLE_WITHDRAW",
        mapOf("paymentMethod" to MessageArg.Literal(paymentMethod)),
    )

    fun configurePaymentMethodMessageBridgeWithdraw(paymentMethod: String): LocalizableString = LocalizableString(
        category,
        "CONFIGURE_PAYMENT_METHOD_MESSAGE_BRIDGE_WITHDRAW",
        mapOf("paymentMethod" to MessageArg.Literal(paymentMethod)),
    )

    /**
     * The key contains a colon, and the argument name keeps its parameter's snake_case; both are
     * sent exactly as written.
     */
    fun mobileSendOverlimit(overlimit_amount: String): LocalizableString = LocalizableString(
        category,
        "MOBILE:SEND_OVERLIMIT",
        mapOf("overlimit_amount" to MessageArg.Literal(overlimit_amount)),
    )

    /**
     * The Drarera methods send their value under drareraPaymentMethod rather than paymentMethod.
     */
    fun drareraAddFundsTitle(drareraPaymentMethod: String): LocalizableString = LocalizableString(
        category,
        "DRARERA_ADD_FUNDS_TITLE",
        mapOf("drareraPaymentMethod" to MessageArg.Literal(drareraPaymentMethod)),
    )

    fun drareraDirectWithdrawHeader(drareraPaymentMethod: String): LocalizableString =
        LocalizableString(
            category,
            "DRARERA_DIRECT_WITHDRAW_HEADER",
            mapOf("drareraPaymentMethod" to MessageArg.Literal(drareraPaymentMethod)),
        )

    fun operationFundsToReceive(paymentMethod: String): LocalizableString = LocalizableString(
        category,
        "OPERATION_FUNDS_TO_RECEIVE",
        mapOf("paymentMethod" to MessageArg.Literal(paymentMethod)),
    )

    fun operationFundsToReceiveCompleted(paymentMethod: String): LocalizableString =
        LocalizableString(
            category,
            "OPERATION_FUNDS_TO_RECEIVE_COMPLETED",
            mapOf("paymentMethod" to MessageArg.Literal(paymentMethod)),
        )

    /**
     * The key is chosen from the parsed count. "1" and "01" parse to 1 and get the singular key.
     * "0", "2", "1.0", " 1" or a non-number parse to another value or to null and get the _plural
     * key. The raw string is sent in both cases.
     */
    fun paymentMethodAverageTime(count: String): LocalizableString = when {
        count.toIntOrNull() == 1 -> LocalizableString(
            category,
            "PAYMENT_METHOD_AVERAGE_TIME",
            mapOf("count" to MessageArg.Literal(count)),
        )
        else -> LocalizableString(
            category,
            "PAYMENT_METHOD_AVERAGE_TIME_plural",
            mapOf("count" to MessageArg.Literal(count)),
        )
    }

    /**
     * Uses the same singular/plural choice as paymentMethodAverageTime on the request keys: "1"
     * gets REQUEST_AVERAGE_TIME and "3" gets REQUEST_AVERAGE_TIME_plural.
     */
    fun requestAverageTime(count: String): LocalizableString = when {
        count.toIntOrNull() == 1 -> LocalizableString(
            category,
            "REQUEST_AVERAGE_TIME",
            mapOf("count" to MessageArg.Literal(count)),
        )
        else -> LocalizableString(
            category,
            "REQUEST_AVERAGE_TIME_plural",
            mapOf("count" to MessageArg.Literal(count)),
        )
    }

    fun selectPaymentMethodTitle(userFirstName: String): LocalizableString = LocalizableString(
        category,
        "SELECT_PAYMENT_METHOD_TITLE",
        mapOf("userFirstName" to MessageArg.Literal(userFirstName)),
    )

    fun transferDrareraFee(percentage: String): LocalizableString = LocalizableString(
        category,
        "TRANSFER_DRARERA_FEE",
        mapOf("percentage" to MessageArg.Literal(percentage)),
    )

    fun transferDrareraFeeCreditDebitCard(percentage: String): LocalizableString =
        LocalizableString(
            category,
            "TRANSFER_DRARERA_FEE_CREDIT_DEBIT_CARD",
            mapOf("percentage" to MessageArg.Literal(percentage)),
        )

    fun transferServiceFeeTotal(percentage: String): LocalizableString = LocalizableString(
        category,
        "TRANSFER_SERVICE_FEE_TOTAL",
        mapOf("percentage" to MessageArg.Literal(percentage)),
    )

    fun withdrawBridgeUsdc(paymentMethod: String): LocalizableString = LocalizableString(
        category,
        "WITHDRAW_BRIDGE_USDC",
        mapOf("paymentMethod" to MessageArg.Literal(paymentMethod)),
    )

    fun withdrawBridgeUsdt(paymentMethod: String): LocalizableString = LocalizableString(
        category,
        "WITHDRAW_BRIDGE_USDT",
        mapOf("paymentMethod" to MessageArg.Literal(paymentMethod)),
    )

    /**
     * This fee label and the next four send their key with no argument map.
     */
    fun transferServiceFee(): LocalizableString = LocalizableString(category, "TRANSFER_SERVICE_FEE")

    /**
     * Shares its key with takerCommission, which sends the same key with a percentage argument.
     */
    fun transferPeerVariableCommission(): LocalizableString = LocalizableString(category, "TRANSFER_PEER_VARIABLE_COMMISSION")

    fun transferPeerFixedCommission(): LocalizableString = LocalizableString(category, "TRANSFER_PEER_FIXED_COMMISSION")

    fun transferEscrowFee(): LocalizableString = LocalizableString(category, "TRANSFER_ESCROW_FEE")

    fun transferValridorFee(): LocalizableString = LocalizableString(category, "TRANSFER_VALRIDOR_FEE")

    /** The service-fee row's label, under the name the fee rows call it by. */
    fun serviceCommission(percentage: String): LocalizableString = transferServiceFeeTotal(percentage)

    /** The peer commission row's label with its percentage. */
    fun takerCommission(percentage: String): LocalizableString = LocalizableString(
        category,
        "TRANSFER_PEER_VARIABLE_COMMISSION",
        mapOf("percentage" to MessageArg.Literal(percentage)),
    )

    /**
     * The upper-case method names here and below match their keys, and neither method takes
     * arguments.
     */
    fun STABLECOIN_HEADER(): LocalizableString = LocalizableString(category, "STABLECOIN_HEADER")

    fun STABLECOINS_STABLECOIN_TYPE_REQUIREMENTS(): LocalizableString =
        LocalizableString(category, "STABLECOINS_STABLECOIN_TYPE_REQUIREMENTS")
}
