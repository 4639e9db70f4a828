package com.torrerix.android.util.currency

import app.currency.CurrencyCode

/**
 * [home] The rates' chart's currencies. [chartCurrencies]: the ones it offers, in their button order (the
 * bolívar first, the one the screen selects by default, then the local currencies `CurrencyCode` names);
 * [highPrecisionCurrencies]: those whose rate it shows with five decimals (XLM, the currency the add/withdraw
 * step gives full precision).
 */
object CurrencyDefaults {
    val chartCurrencies: List<String> = listOf("VES", CurrencyCode.ARS.id, CurrencyCode.BRL.id)
    val highPrecisionCurrencies: List<String> = listOf(CurrencyCode.XLM.id)
}
