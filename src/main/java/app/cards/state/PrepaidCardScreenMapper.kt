/*
 * Builds a ScreenState in two passes. The card response first sets loading, the error or the
 * balance strings. Then a successful exchange-rate response adds a rate string, whatever state the
 * card response is in. Any card response other than Error or Success, such as Empty or Loading,
 * yields loading true.
 */
package app.cards.state

import app.account.state.PrepaidCard
import app.account.state.PrepaidCardRate
import app.currency2.Currency
import app.message.handler.LoadResult
import java.math.BigDecimal

/**
 * Maps the prepaid card view model state to the screen state.
 */
fun PrepaidCardCardViewModelState.toScreenState(): ScreenState {
    var screenState = ScreenState()

    when (val response = prepaidCardResponse) {
        is LoadResult.Error<*> -> {
            screenState = screenState.copy(
                loading = false,
                error = response.error,
                balanceVisible = balanceVisible
            )
        }
        is LoadResult.Success<*> -> {
            // A Success with null data falls back to the zero-balance strings below.
            val data = (response.data as PrepaidCard?)
            screenState = screenState.copy(
                loading = false,
                localBalance = data?.localBalance ?: "\$0.00 ARS",
                walletBalance = data?.balance ?: Currency.usd.format(BigDecimal.ZERO),
                balanceVisible = balanceVisible
            )
        }
        else -> {
            // balanceVisible is not copied here, so it keeps ScreenState's default of true.
            screenState = screenState.copy(
                loading = true
            )
        }
    }

    // map exchange rate
    val rate = prepaidCardExchangeRateResponse.successDataOrNull() as PrepaidCardRate?
    rate?.let {
        // For exchangeAmountWithoutFees of 1250, this is the USD-formatted 1.0 followed by " =
        // $1250".
        val formatedRate = "${Currency.usd.format(BigDecimal("1.0"))} = \$${it.exchangeAmountWithoutFees}"
        screenState = screenState.copy(
            prepaidCardExchangeRate = formatedRate
        )
    }
    return screenState
}
