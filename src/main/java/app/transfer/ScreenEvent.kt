package app.transfer

import app.currency2.Currency

/** What the user does on the send amount step. */
sealed interface ScreenEvent {
    data class AmountChanged(val amount: String) : ScreenEvent
    data class ExchangeAmountChanged(val exchangeAmount: String) : ScreenEvent
    data class ExchangeCurrencyChanged(val currency: Currency) : ScreenEvent
    data object RetryLoadFees : ScreenEvent
}
