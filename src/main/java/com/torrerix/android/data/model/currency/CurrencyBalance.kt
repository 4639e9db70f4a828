package com.torrerix.android.data.model.currency

/** One balance of the legacy main screen's side menu (`UniversalViewModel.currencyBalances`): the currency and its amount. */
data class CurrencyBalance(
    val currencyId: String,
    val symbol: String?,
    val amount: String,
)
