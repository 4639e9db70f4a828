package com.torrerix.android.util.config

import app.payments.DlocalConstants

/**
 * The category ids the legacy payment-method lists leave out: the root category and the dLocal banks, as the
 * built payment-method selection (`SelectPaymentMethodScreenViewModel`) drops them.
 */
object CurrencyDefaults {
    fun excludedPaymentIds(): List<String> =
        listOf(DlocalConstants.INSTANCE.getPREFIX()) + DlocalConstants.INSTANCE.getDlocalPrefixes().map { it.toString() }
}
