package calnetia

import app.analytics.sources.AmountMessages
import app.currency2.Money
import localization.LocalizableString
import messages.MessageCategory

/*
 * The names AmountInput reads its texts and amounts by: the account's balance label is the currencies table
 * (its "MAIN_ACCOUNT" entry), the limits' range the funds table's amount helper text (currency, max, min).
 */

internal object AccountTexts {
    val balanceLabel = MessageCategory.CURRENCIES
}

internal val LocalizableString.Companion.account get() = AccountTexts

internal val LocalizableString.Companion.limits get() = amountMessages

internal fun AmountMessages.range(currency: String, max: String, min: String) = amountHelperText(currency, max, min)

/** The amount without its currency code (the range text names the currency once); [absolute] drops the sign. */
internal fun Money.formatted(absolute: Boolean) = (if (absolute) copy(amount = amount.abs()) else this).format(withCode = false)

/** The over-limit card's text (the funds table's "MOBILE:SEND_OVERLIMIT", its link tagged 0) by the name the card reads it. */
internal val LocalizableString.Companion.currencyMessages get() = amountMessages

internal fun AmountMessages.localize(amount: String) = mobileSendOverlimit(amount)

/** A loaded result's data, else null. */
internal fun <T> app.message.handler.LoadResult<T>.dataOrNull(): T? = (this as? app.message.handler.LoadResult.Success<T>)?.data

/** A currency's code, its id. */
internal val app.currency2.Currency.code: String get() = id
