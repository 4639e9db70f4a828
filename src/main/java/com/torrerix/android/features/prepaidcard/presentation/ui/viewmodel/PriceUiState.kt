/*
 * Price to show: both variants expose price, so a screen can show it while the other amounts are
 * still loading.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

sealed interface PriceUiState {

    data class ScreenState(
        override val price: String,
        val exchangeAmount: String,
        val walletAmount: String?,
    ) : PriceUiState

    data class Loading(override val price: String) : PriceUiState

    val price: String
}
