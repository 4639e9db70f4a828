package app.money

import app.common.FormatUtils
import app.currency2.Currency
import app.di2.default
import localization.StringResolver
import java.math.BigDecimal

/**
 * The limits of an amount as the app words them ("min ... / max ..." in the currency's decimals), the same text the
 * add / withdraw amount shows; a missing lower bound reads as zero, and no bound at all gives no text.
 */
class MinMaxDescriptionUseCase {
    operator fun invoke(minAmount: BigDecimal?, maxAmount: BigDecimal?, currency: Currency): String? {
        if (minAmount == null && maxAmount == null) return null
        val decimals = FormatUtils.getCurrencyDecimals(currency)
        val lower = FormatUtils.formatBigDecimal(amount = minAmount ?: BigDecimal.ZERO, decimals = decimals)
        return if (maxAmount != null) {
            StringResolver.resolve(default.amountMessages.amountHelperText(currency.id, FormatUtils.formatBigDecimal(amount = maxAmount, decimals = decimals), lower))
        } else {
            StringResolver.resolve(default.amountMessages.amountHelperTextOnlyMin(currency.id, lower))
        }
    }
}
