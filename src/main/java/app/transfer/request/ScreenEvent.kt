package app.transfer.request

import app.currency2.Currency

/** What the user does on the request amount step. */
sealed interface ScreenEvent {
    data class AmountChanged(val amount: String) : ScreenEvent
    data class ExchangeAmountChanged(val amount: String) : ScreenEvent
    data class ExchangeCurrencyChanged(val currency: Currency) : ScreenEvent
    data object Reset : ScreenEvent

    /**
     * The same events under the names the request section writes them (through
     * app.transfer.SendInputSectionEvent): the "local" amount is the exchange one, the selected
     * currency the exchange currency.
     */
    companion object {
        fun AmountChanged(amount: String): ScreenEvent = walletAmount(amount)
        fun LocalAmountChanged(amount: String): ScreenEvent = ExchangeAmountChanged(amount)
        fun CurrencySelected(currency: Currency): ScreenEvent = ExchangeCurrencyChanged(currency)
    }
}

private fun walletAmount(amount: String): ScreenEvent = ScreenEvent.AmountChanged(amount)
