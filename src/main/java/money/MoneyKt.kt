package money

import app.currency2.Currency
import app.currency2.Money
import java.math.BigDecimal
import app.currency2.toMoney as currencyToMoney

/** This amount in [currency] (app.currency2's Money), under the package its callers import it from. */
fun BigDecimal.toMoney(currency: Currency): Money = currencyToMoney(currency)
