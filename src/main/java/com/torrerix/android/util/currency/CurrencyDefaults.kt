package com.torrerix.android.util.currency

import app.currency.CurrencyCode
import com.torrerix.android.core.model.PaymentMethodProperty

/**
 * The rates' chart's currencies. [chartCurrencies]: the ones it offers, in their button order (the
 * bolívar first, the one the screen selects by default, then the local currencies `CurrencyCode` names);
 * [highPrecisionCurrencies]: those whose rate it shows with five decimals (XLM, the currency the add/withdraw
 * step gives full precision).
 * Which payment methods (by their note, e.g. `torrerix:e-transfer:paypal`) make the receiver of a peer's
 * payment confirm who sent it, and with what: PayPal identifies a sender by e-mail, Zelle by phone, Wise by full name.
 */
object CurrencyDefaults {
    val chartCurrencies: List<String> = listOf("VES", CurrencyCode.ARS.id, CurrencyCode.BRL.id)
    val highPrecisionCurrencies: List<String> = listOf(CurrencyCode.XLM.id)

    /** The currencies whose sends pay no send fee (the pending request's confirmation); the tree names none. */
    val feeExemptCurrencies: List<String> = emptyList()

    fun emailCurrencies(): List<String> = listOf("torrerix:e-transfer:paypal")

    fun phoneCurrencies(): List<String> = listOf("torrerix:e-transfer:zelle")

    fun fullNameCurrencies(): List<String> = listOf("torrerix:e-transfer:wise")

    fun identityConfirmationCurrencies(): List<String> = emailCurrencies() + phoneCurrencies() + fullNameCurrencies()

    /** The property row that stands for a payment method's alias (left out of the instructions). */
    fun defaultPropertyItem(): PaymentMethodProperty = com.torrerix.android.util.presets.ChartPresets.CurrencyDefaults.defaultPaymentMethod()
}
