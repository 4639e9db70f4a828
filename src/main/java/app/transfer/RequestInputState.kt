package app.transfer

import app.currency2.Currency
import app.currency2.Money

/**
 * Request Input State
 *
 * Holds the entered amount in the wallet currency together with its exchange counterpart.
 */
data class RequestInputState(
    // Wallet-based values
    val amount: String = "",
    val walletCurrency: Currency = Currency.usd(),
    val walletMin: Money = Money.tenCents(),
    val walletMax: Money = Money.fiveThousand(),
    val isAmountLoading: Boolean = false,
    // Exchange values
    val exchangeAmount: String = "",
    val exchangeCurrency: Currency = Currency.usd(),
    val exchangeMin: Money = Money.zero(),
    val exchangeMax: Money = Money.zero(),
    val isExchangeMinMaxLoading: Boolean = false,
    val isExchangeAmountLoading: Boolean = false,
    // General state
    val isLoading: Boolean = false,
    val isContinueEnabled: Boolean = false,
    val errorMessage: String? = null
)
