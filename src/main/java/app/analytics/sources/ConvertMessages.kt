/*
 * Builds the conversion screens' texts as LocalizableString values under the CONVERT category.
 * Each method pairs one fixed key with a map of named literal arguments. As a result, payment
 * methods, amounts and names reach the text exactly as the caller formatted them. The greeting
 * method is an alias that returns the same CREATE_CONVERT_HEADER text as createConvertHeader.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg

class ConvertMessages : localization.TextNamespace() {

    override val screen = MessageCategory.CONVERT

    /**
     * The two payment methods go in under distinct argument names, so swapping the parameters
     * swaps them in the text.
     */
    fun continueConversionBsdDescription(
        paymentMethod1: String,
        paymentMethod2: String,
    ): LocalizableString = LocalizableString(
        screen = screen,
        key = "CONTINUE_CONVERSION_BSD_DESCRIPTION",
        args = mapOf(
            "paymentMethod1" to MessageArg.Literal(paymentMethod1),
            "paymentMethod2" to MessageArg.Literal(paymentMethod2)
        ),
    )

    /**
     * The amount is passed unformatted, so any currency or digit formatting has to happen before
     * the call.
     */
    fun continueConversionBsdTitle(amount: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "CONTINUE_CONVERSION_BSD_TITLE",
        args = mapOf(
            "amount" to MessageArg.Literal(amount)
        ),
    )

    fun convertFrom(paymentMethod: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "CONVERT_FROM",
        args = mapOf(
            "paymentMethod" to MessageArg.Literal(paymentMethod)
        ),
    )

    /**
     * The greeting method also reaches the CREATE_CONVERT_HEADER key, so changing the key here
     * changes both.
     */
    fun createConvertHeader(firstName: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "CREATE_CONVERT_HEADER",
        args = mapOf(
            "firstName" to MessageArg.Literal(firstName)
        ),
    )

    fun firstPaymentMethodRate(paymentMethod: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "FIRST_PAYMENT_METHOD_RATE",
        args = mapOf(
            "paymentMethod" to MessageArg.Literal(paymentMethod)
        ),
    )

    fun fromPaymentExchangeRate(paymentMethod: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "FROM_PAYMENT_EXCHANGE_RATE",
        args = mapOf(
            "paymentMethod" to MessageArg.Literal(paymentMethod)
        ),
    )

    /**
     * Unlike firstPaymentMethodRate, this method names its argument paymentMethod2, so the two
     * rate texts do not share an argument name.
     */
    fun secondPaymentMethodRate(paymentMethod2: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "SECOND_PAYMENT_METHOD_RATE",
        args = mapOf(
            "paymentMethod2" to MessageArg.Literal(paymentMethod2)
        ),
    )

    fun submitRequestFirstTrxTitle(trxType: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "SUBMIT_REQUEST_FIRST_TRX_TITLE",
        args = mapOf(
            "trxType" to MessageArg.Literal(trxType)
        ),
    )

    /**
     * Takes the same trxType argument as submitRequestFirstTrxTitle; only the key differs.
     */
    fun submitRequestSecondTrxTitle(trxType: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "SUBMIT_REQUEST_SECOND_TRX_TITLE",
        args = mapOf(
            "trxType" to MessageArg.Literal(trxType)
        ),
    )

    fun toPaymentExchangeRate(paymentMethod: String): LocalizableString = LocalizableString(
        screen = screen,
        key = "TO_PAYMENT_EXCHANGE_RATE",
        args = mapOf(
            "paymentMethod" to MessageArg.Literal(paymentMethod)
        ),
    )

    /** The conversion start screen's greeting, under the name its screen calls it by. */
    fun greeting(firstName: String): LocalizableString = createConvertHeader(firstName)
}
