/*
 * Raw card and exchange-rate load results plus balance visibility, which toScreenState maps to
 * ScreenState.
 */
package app.cards.state

import app.message.handler.LoadResult

data class PrepaidCardCardViewModelState(
    val prepaidCardResponse: LoadResult<*> = LoadResult.Empty,
    val prepaidCardExchangeRateResponse: LoadResult<*> = LoadResult.Empty,
    val balanceVisible: Boolean = true
)
