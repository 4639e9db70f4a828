/*
 * Builds the operation-details texts as LocalizableString values, each pairing the
 * OPERATION_DETAILS category with a fixed key and, for most builders, a map of named literal
 * arguments taken straight from the parameters. No builder reads any state beyond the category, so
 * calls can come in any order and repeat freely. Two get-prefixed builders give the same key and
 * argument as receivedFundsToPaymentMethod and sentFundsFromPaymentMethod, and two builders take
 * no arguments at all.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg.Literal

class OperationDetailsMessages : localization.TextNamespace() {
    /**
     * Every builder in this class passes this value as the category, so each key here is paired
     * with OPERATION_DETAILS and not with another namespace's category.
     */
    override val category = MessageCategory.OPERATION_DETAILS

    /**
     * The three warn-wrong-peer builders share the argument names amount and senderEmail and
     * differ only in key. The fullname and phone variants still name their second value
     * senderEmail, so callers pass it under that name whatever it holds.
     */
    fun warnWrongPeerEmailContent(amount: String, senderEmail: String): LocalizableString = LocalizableString(
        category = category,
        key = "WARN_WRONG_PEER_EMAIL_CONTENT",
        args = mapOf("amount" to Literal(amount), "senderEmail" to Literal(senderEmail))
    )

    fun warnWrongPeerFullnameContent(amount: String, senderEmail: String): LocalizableString = LocalizableString(
        category = category,
        key = "WARN_WRONG_PEER_FULLNAME_CONTENT",
        args = mapOf("amount" to Literal(amount), "senderEmail" to Literal(senderEmail))
    )

    fun warnWrongPeerPhoneContent(amount: String, senderEmail: String): LocalizableString = LocalizableString(
        category = category,
        key = "WARN_WRONG_PEER_PHONE_CONTENT",
        args = mapOf("amount" to Literal(amount), "senderEmail" to Literal(senderEmail))
    )

    /**
     * The argument is named transactionAmount here, not amount, because the name in the map
     * follows the parameter exactly.
     */
    fun withdrawSuccessTitle(transactionAmount: String): LocalizableString = LocalizableString(
        category = category,
        key = "WITHDRAW_SUCCESS_TITLE",
        args = mapOf("transactionAmount" to Literal(transactionAmount))
    )

    fun addMakerCompletedTitle(amount: String): LocalizableString = LocalizableString(
        category = category,
        key = "ADD_MAKER_COMPLETED_TITLE",
        args = mapOf("amount" to Literal(amount))
    )

    /**
     * The GC and GC physical variants, this builder and the next, take the same paymentMethod
     * argument and differ only in key.
     */
    fun buyMakerConfirmInstructionsTitleGc(paymentMethod: String): LocalizableString = LocalizableString(
        category = category,
        key = "BUY_MAKER_CONFIRM_INSTRUCTIONS_TITLE_GC",
        args = mapOf("paymentMethod" to Literal(paymentMethod))
    )

    fun buyMakerConfirmInstructionsTitleGcPhysical(paymentMethod: String): LocalizableString = LocalizableString(
        category = category,
        key = "BUY_MAKER_CONFIRM_INSTRUCTIONS_TITLE_GC_PHYSICAL",
        args = mapOf("paymentMethod" to Literal(paymentMethod))
    )

    /**
     * The timeout value is passed as preformatted text, and no date parsing or conversion happens
     * here, so the caller decides its format.
     */
    fun buyMakerConfirmedCancelRequestedMessage(timeoutDateTime: String): LocalizableString = LocalizableString(
        category = category,
        key = "BUY_MAKER_CONFIRMED_CANCEL_REQUESTED_MESSAGE",
        args = mapOf("timeoutDateTime" to Literal(timeoutDateTime))
    )

    fun buyMakerGiftCardSendFunds(amount: String): LocalizableString = LocalizableString(
        category = category,
        key = "BUY_MAKER_GIFT_CARD_SEND_FUNDS",
        args = mapOf("amount" to Literal(amount))
    )

    fun buyMakerPaypalInvoiceWait(amount: String): LocalizableString = LocalizableString(
        category = category,
        key = "BUY_MAKER_PAYPAL_INVOICE_WAIT",
        args = mapOf("amount" to Literal(amount))
    )

    fun buyMakerPaypalSmallInfo(paymentMethod: String): LocalizableString = LocalizableString(
        category = category,
        key = "BUY_MAKER_PAYPAL_SMALL_INFO",
        args = mapOf("paymentMethod" to Literal(paymentMethod))
    )

    fun buyMakerPendingTimeToComplete(transactionId: String): LocalizableString = LocalizableString(
        category = category,
        key = "BUY_MAKER_PENDING_TIME_TO_COMPLETE",
        args = mapOf("transactionId" to Literal(transactionId))
    )

    fun buyTakerPaypalReceivedInstructions(amount: String): LocalizableString = LocalizableString(
        category = category,
        key = "BUY_TAKER_PAYPAL_RECEIVED_INSTRUCTIONS",
        args = mapOf("amount" to Literal(amount))
    )

    fun buyTakerPaypalTitle(amount: String): LocalizableString = LocalizableString(
        category = category,
        key = "BUY_TAKER_PAYPAL_TITLE",
        args = mapOf("amount" to Literal(amount))
    )

    /**
     * Like the other time values in this class, timeoutTime is a plain string placed in the map
     * unchanged.
     */
    fun c2cMatchBoxMessage(timeoutTime: String): LocalizableString = LocalizableString(
        category = category,
        key = "C2C_MATCH_BOX_MESSAGE",
        args = mapOf("timeoutTime" to Literal(timeoutTime))
    )

    fun chatExpirationInfo(expirationDate: String): LocalizableString = LocalizableString(
        category = category,
        key = "CHAT_EXPIRATION_INFO",
        args = mapOf("expirationDate" to Literal(expirationDate))
    )

    fun commonRatingRatedPeer(name: String): LocalizableString = LocalizableString(
        category = category,
        key = "COMMON_RATING_RATED_PEER",
        args = mapOf("name" to Literal(name))
    )

    /**
     * Builds the widest argument map in this class, with four named literals. confirmSentBody
     * below uses the same names without referenceId.
     */
    fun confirmReceivedBody(paymentMethod: String, peerName: String, peerPaymentMethod: String, referenceId: String): LocalizableString = LocalizableString(
        category = category,
        key = "CONFIRM_RECEIVED_BODY",
        args = mapOf("paymentMethod" to Literal(paymentMethod), "peerName" to Literal(peerName), "peerPaymentMethod" to Literal(peerPaymentMethod), "referenceId" to Literal(referenceId))
    )

    fun confirmSentBody(paymentMethod: String, peerName: String, peerPaymentMethod: String): LocalizableString = LocalizableString(
        category = category,
        key = "CONFIRM_SENT_BODY",
        args = mapOf("paymentMethod" to Literal(paymentMethod), "peerName" to Literal(peerName), "peerPaymentMethod" to Literal(peerPaymentMethod))
    )

    /**
     * ratePercent is text, so any percent sign or decimal formatting must already be in the string
     * the caller passes.
     */
    fun mergedModalSellMessageNew(ratePercent: String): LocalizableString = LocalizableString(
        category = category,
        key = "MERGED_MODAL_SELL_MESSAGE_NEW",
        args = mapOf("ratePercent" to Literal(ratePercent))
    )

    /**
     * The argument name fundsToSend matches the one in
     * OperationsMessages.pendingCashierTransferTitle, but this builder carries the
     * OPERATION_DETAILS category.
     */
    fun pendingPeerTransferTitle(fundsToSend: String): LocalizableString = LocalizableString(
        category = category,
        key = "PENDING_PEER_TRANSFER_TITLE",
        args = mapOf("fundsToSend" to Literal(fundsToSend))
    )

    /**
     * getReceivedFundsToPaymentMethod further down builds the same key and argument map, so either
     * name yields the same text request.
     */
    fun receivedFundsToPaymentMethod(paymentMethodName: String): LocalizableString = LocalizableString(
        category = category,
        key = "RECEIVED_FUNDS_TO_PAYMENT_METHOD",
        args = mapOf("paymentMethodName" to Literal(paymentMethodName))
    )

    fun sellMakerConfirmInstructionsTitleGc(paymentMethod: String): LocalizableString = LocalizableString(
        category = category,
        key = "SELL_MAKER_CONFIRM_INSTRUCTIONS_TITLE_GC",
        args = mapOf("paymentMethod" to Literal(paymentMethod))
    )

    fun sellMakerConfirmedCancelRequestedMessage(timeoutDateTime: String): LocalizableString = LocalizableString(
        category = category,
        key = "SELL_MAKER_CONFIRMED_CANCEL_REQUESTED_MESSAGE",
        args = mapOf("timeoutDateTime" to Literal(timeoutDateTime))
    )

    /**
     * The mediation text takes amount, paymentMethod and referenceId. referenceId also appears in
     * confirmReceivedBody under the same name.
     */
    fun sellMakerMediationMessage(amount: String, paymentMethod: String, referenceId: String): LocalizableString = LocalizableString(
        category = category,
        key = "SELL_MAKER_MEDIATION_MESSAGE",
        args = mapOf("amount" to Literal(amount), "paymentMethod" to Literal(paymentMethod), "referenceId" to Literal(referenceId))
    )

    /**
     * Paired with getSentFundsFromPaymentMethod, which uses the same key and argument name.
     */
    fun sentFundsFromPaymentMethod(paymentMethodName: String): LocalizableString = LocalizableString(
        category = category,
        key = "SENT_FUNDS_FROM_PAYMENT_METHOD",
        args = mapOf("paymentMethodName" to Literal(paymentMethodName))
    )

    /**
     * Single-argument counterpart of usUserVolumeLimitPendingTitle below, with amount only.
     */
    fun usUserUnverifiedPendingTitle(amount: String): LocalizableString = LocalizableString(
        category = category,
        key = "US_USER_UNVERIFIED_PENDING_TITLE",
        args = mapOf("amount" to Literal(amount))
    )

    /**
     * This is the only US user builder here with two arguments, and amount and paymentMethod go
     * into the map in that order.
     */
    fun usUserVolumeLimitPendingTitle(amount: String, paymentMethod: String): LocalizableString = LocalizableString(
        category = category,
        key = "US_USER_VOLUME_LIMIT_PENDING_TITLE",
        args = mapOf("amount" to Literal(amount), "paymentMethod" to Literal(paymentMethod))
    )

    fun userConfirmedFundsSent(sentAmount: String): LocalizableString = LocalizableString(
        category = category,
        key = "USER_CONFIRMED_FUNDS_SENT",
        args = mapOf("sentAmount" to Literal(sentAmount))
    )

    /**
     * Uses the same key and argument as receivedFundsToPaymentMethod, so a change to one key needs
     * the same change here to keep the two in step.
     */
    fun getReceivedFundsToPaymentMethod(paymentMethodName: String): LocalizableString = LocalizableString(
        category = category,
        key = "RECEIVED_FUNDS_TO_PAYMENT_METHOD",
        args = mapOf("paymentMethodName" to Literal(paymentMethodName))
    )

    /**
     * Mirrors sentFundsFromPaymentMethod with the same key and argument name.
     */
    fun getSentFundsFromPaymentMethod(paymentMethodName: String): LocalizableString = LocalizableString(
        category = category,
        key = "SENT_FUNDS_FROM_PAYMENT_METHOD",
        args = mapOf("paymentMethodName" to Literal(paymentMethodName))
    )

    /**
     * Uses the positional constructor with no argument map, so this class fills in no values for
     * DIRECT_FEES.
     */
    fun directFees(): LocalizableString = LocalizableString(category, "DIRECT_FEES")

    /**
     * Likewise passes only category and key.
     */
    fun directCommissionsAmount(): LocalizableString = LocalizableString(category, "DIRECT_COMMISSIONS_AMOUNT")
}
