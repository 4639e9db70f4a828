package app.transfer

import app.currency2.Currency
import app.currency2.Money
import app.message.handler.LoadResult
import feesui.SendFeesUiModel

/**
 * UI state for the send amount input section.
 */
data class SendInputSectionState(
    // Core amount and wallet data
    val amount: String = "",
    val balance: Money = Money.zero(),
    val walletCurrency: Currency = Currency.usd,
    // Limits and constraints
    val walletMin: Money = Money.zero(),
    val walletMax: Money = Money.zero(),
    val isWalletMinMaxLoading: Boolean = false,
    val isAmountLoading: Boolean = false,
    // Exchange information
    val exchangeAmount: String = "",
    val exchangeCurrency: Currency = Currency.usd,
    val exchangeMin: Money = Money.zero(),
    val exchangeMax: Money = Money.zero(),
    val isExchangeMinMaxLoading: Boolean = false,
    val isExchangeAmountLoading: Boolean = false,
    // UI state
    val isLoading: Boolean = false,
    val isContinueButtonEnabled: Boolean = false,
    val sendFeeResponse: LoadResult<SendFeesUiModel?> = LoadResult.Empty,
    /** The amount past what the user may still send (null: within the limit). */
    val volumeLimitResponse: LoadResult<Money?> = LoadResult.Empty,
) {
    /** The over-limit card's name for the view model's [volumeLimitResponse]. */
    val checkOverLimitResponse: LoadResult<Money?> get() = volumeLimitResponse
}
