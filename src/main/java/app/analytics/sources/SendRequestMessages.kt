/*
 * Builds the send and request screens' texts under the SEND_OR_REQUEST category. Every method maps
 * its parameters one to one onto named MessageArg.Literal values. Amounts, fees, percentages and
 * contacts therefore arrive in the text exactly as the caller formatted them, and none is computed
 * here.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class SendRequestMessages : localization.TextNamespace() {

    override val screen = MessageCategory.SEND_OR_REQUEST

    fun introOptionsTitle(name: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "INTRO_OPTIONS_TITLE",
        args = mapOf(
            "name" to MessageArg.Literal(name)
        ),
    )

    /**
     * The key carries a MOBILE: prefix that the method name lacks, and it must be kept as written
     * to reach this text. The argument names, with their underscores as in amount_sent, are fixed
     * by the map. Renaming the parameters alone leaves them unchanged.
     */
    fun sendSuccessHeader(
        amount_sent: String,
        sender: String,
    ): LocalizableString = LocalizableString(
        screen = screen,
        key = "MOBILE:SEND_SUCCESS_HEADER",
        args = mapOf(
            "amount_sent" to MessageArg.Literal(amount_sent),
            "sender" to MessageArg.Literal(sender)
        ),
    )

    /**
     * Its single argument is the send total, not a fee amount.
     */
    fun sendFeeLabel(sendTotal: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "SEND_FEE_LABEL",
        args = mapOf(
            "sendTotal" to MessageArg.Literal(sendTotal)
        ),
    )

    fun sendFundsFee(feePercentage: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "SEND_FUNDS_FEE",
        args = mapOf(
            "feePercentage" to MessageArg.Literal(feePercentage)
        ),
    )

    /**
     * Both transactions and volume arrive as strings. No count-based plural key is chosen here,
     * unlike the builders that switch on a parsed count.
     */
    fun sendFundsFeeVolume(
        transactions: String,
        volume: String,
    ): LocalizableString = LocalizableString(
        screen = screen,
        key = "SEND_FUNDS_FEE_VOLUME",
        args = mapOf(
            "transactions" to MessageArg.Literal(transactions),
            "volume" to MessageArg.Literal(volume)
        ),
    )

    fun sendSuccessText(
        amount: String,
        email: String,
    ): LocalizableString = LocalizableString(
        screen = screen,
        key = "SEND_SUCCESS_TEXT",
        args = mapOf(
            "amount" to MessageArg.Literal(amount),
            "email" to MessageArg.Literal(email)
        ),
    )

    /** The cashback line of a send's details; percentage is given formatted. */
    fun cashbackResult(percentage: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "CASHBACK_RESULT",
        args = mapOf(
            "percentage" to MessageArg.Literal(percentage)
        ),
    )

    fun sendTo(receiver: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "SEND_TO",
        args = mapOf(
            "receiver" to MessageArg.Literal(receiver)
        ),
    )

    /**
     * The maximum is passed as given, so the limit shown is whatever string the caller supplies.
     */
    fun totalLimitReachedText(maximum: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "TOTAL_LIMIT_REACHED_TEXT",
        args = mapOf(
            "maximum" to MessageArg.Literal(maximum)
        ),
    )
}
