/*
 * Builds operations texts as LocalizableString values under the OPERATIONS category, each with a
 * fixed key and named literal arguments copied from the parameters. Only rateCashierCta chooses
 * between two keys. A starNumber of "1" or "01" gives RATE_CASHIER_CTA, while "2", "0", " 1",
 * "1.0" or an empty string do not parse to 1 and give RATE_CASHIER_CTA_plural. Two get-prefixed
 * builders repeat the send and receive builders, and two upper-case builders pass only category
 * and key.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg.Literal

class OperationsMessages : localization.TextNamespace() {
    override val category = MessageCategory.OPERATIONS

    fun pendingCashierTransferTitle(fundsToSend: String): LocalizableString = LocalizableString(
        category = category,
        key = "PENDING_CASHIER_TRANSFER_TITLE",
        args = mapOf("fundsToSend" to Literal(fundsToSend))
    )

    /**
     * The map key is payment_method, written with an underscore to match the parameter, unlike the
     * camel-case names elsewhere in this class.
     */
    fun pendingReceiveFundsInfo(payment_method: String): LocalizableString = LocalizableString(
        category = category,
        key = "PENDING_RECEIVE_FUNDS_INFO",
        args = mapOf("payment_method" to Literal(payment_method))
    )

    /**
     * The map key is fundstoSend with a lower-case t, spelled as the parameter is, while
     * pendingCashierTransferTitle above uses fundsToSend.
     */
    fun pendingSenderTransferTitle(fundstoSend: String): LocalizableString = LocalizableString(
        category = category,
        key = "PENDING_SENDER_TRANSFER_TITLE",
        args = mapOf("fundstoSend" to Literal(fundstoSend))
    )

    fun pendingSenderTransferTitleCashier(fundstoSend: String): LocalizableString = LocalizableString(
        category = category,
        key = "PENDING_SENDER_TRANSFER_TITLE_CASHIER",
        args = mapOf("fundstoSend" to Literal(fundstoSend))
    )

    // The singular key is used only when the text parses to exactly 1.
    fun rateCashierCta(starNumber: String): LocalizableString = if (starNumber.toIntOrNull() == 1) LocalizableString(
        category = category,
        key = "RATE_CASHIER_CTA",
        args = mapOf("starNumber" to Literal(starNumber))
    ) else LocalizableString(
        category = category,
        key = "RATE_CASHIER_CTA_plural",
        args = mapOf("starNumber" to Literal(starNumber))
    )

    fun receiveFundsToPaymentMethod(paymentMethodName: String): LocalizableString = LocalizableString(
        category = category,
        key = "RECEIVE_FUNDS_TO_PAYMENT_METHOD",
        args = mapOf("paymentMethodName" to Literal(paymentMethodName))
    )

    fun sendFundsFromPaymentMethod(paymentMethodName: String): LocalizableString = LocalizableString(
        category = category,
        key = "SEND_FUNDS_FROM_PAYMENT_METHOD",
        args = mapOf("paymentMethodName" to Literal(paymentMethodName))
    )

    fun usUserConfigurePmTitle(paymentMethod: String): LocalizableString = LocalizableString(
        category = category,
        key = "US_USER_CONFIGURE_PM_TITLE",
        args = mapOf("paymentMethod" to Literal(paymentMethod))
    )

    fun validatePhoneSectionBody(phoneEnding: String): LocalizableString = LocalizableString(
        category = category,
        key = "VALIDATE_PHONE_SECTION_BODY",
        args = mapOf("phoneEnding" to Literal(phoneEnding))
    )

    /**
     * Builds the same key and argument as sendFundsFromPaymentMethod.
     */
    fun getSendFundsFromPaymentMethod(paymentMethodName: String): LocalizableString = LocalizableString(
        category = category,
        key = "SEND_FUNDS_FROM_PAYMENT_METHOD",
        args = mapOf("paymentMethodName" to Literal(paymentMethodName))
    )

    /**
     * Uses the same key and argument as receiveFundsToPaymentMethod.
     */
    fun getReceiveFundsToPaymentMethod(paymentMethodName: String): LocalizableString = LocalizableString(
        category = category,
        key = "RECEIVE_FUNDS_TO_PAYMENT_METHOD",
        args = mapOf("paymentMethodName" to Literal(paymentMethodName))
    )

    /**
     * No argument map is given, so this builder and the CTA builder below pass only category and
     * key through the positional constructor.
     */
    fun TRANSFER_STABLECOINS_INTERSTITIAL_TITLE(): LocalizableString =
        LocalizableString(category, "TRANSFER_STABLECOINS_INTERSTITIAL_TITLE")

    fun TRANSFER_STABLECOINS_INTERSTITIAL_CTA(): LocalizableString =
        LocalizableString(category, "TRANSFER_STABLECOINS_INTERSTITIAL_CTA")
}
