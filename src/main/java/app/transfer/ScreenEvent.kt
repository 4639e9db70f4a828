package app.transfer

import app.currency2.Currency

/** What the user does on the send amount step. */
sealed interface ScreenEvent {
    data class AmountChanged(val amount: String) : ScreenEvent
    data class ExchangeAmountChanged(val exchangeAmount: String) : ScreenEvent
    data class ExchangeCurrencyChanged(val currency: Currency) : ScreenEvent
    data object RetryLoadFees : ScreenEvent

    /**
     * The same events under the names the amount sections write them (through SendInputSectionEvent):
     * the "local" amount and currency are the exchange ones, a fees retry is RetryCalneTia.
     */
    companion object {
        fun AmountChanged(amount: String): ScreenEvent = walletAmount(amount)
        fun LocalAmountChanged(amount: String): ScreenEvent = ExchangeAmountChanged(amount)
        fun LocalCurrencySelected(currency: Currency): ScreenEvent = ExchangeCurrencyChanged(currency)
        fun CurrencySelected(currency: Currency): ScreenEvent = ExchangeCurrencyChanged(currency)
        val RetryCalneTia: ScreenEvent get() = RetryLoadFees
    }
}

private fun walletAmount(amount: String): ScreenEvent = ScreenEvent.AmountChanged(amount)
