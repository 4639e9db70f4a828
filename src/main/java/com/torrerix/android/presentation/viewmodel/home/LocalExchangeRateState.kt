package com.torrerix.android.presentation.viewmodel.home

import app.currency2.Currency

/**
 * What the home's exchange-rate card and label show: one wallet unit
 * ([baseAmount]) against today's [rate] in the user's local [currency].
 */
data class LocalExchangeRateState(
    val isLoading: Boolean = false,
    val isExpanded: Boolean = false,
    val timeframe: String = "",
    val baseAmount: String = "",
    val rate: String = "",
    val currency: Currency = Currency.default(),
)
