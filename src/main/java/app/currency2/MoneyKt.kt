/*
 * Wraps a BigDecimal in a Money with the given currency.
 */
@file:JvmName("MoneyKt")

package app.currency2

import java.math.BigDecimal

fun BigDecimal.toMoney(currency: Currency) = Money(this, currency)
