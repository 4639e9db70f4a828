package app.money

import app.currency2.Currency
import java.math.BigDecimal

/** An amount below [min] or above [max] gives the limits' text as its error; within them (or unbounded), none. */
class ValidateMinMaxAmountUseCase(private val describe: MinMaxDescriptionUseCase) {
    operator fun invoke(amount: BigDecimal, currency: Currency, min: BigDecimal?, max: BigDecimal?): String? =
        if ((min != null && amount < min) || (max != null && amount > max)) describe(min, max, currency) else null
}
