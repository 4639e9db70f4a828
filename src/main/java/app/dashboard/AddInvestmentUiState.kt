/*
 * Holds the add-investment form state and derives its texts and validity from the entered amount,
 * the optional min and max bounds, the loading flag and the interaction flag. The range and
 * balance texts are worked out once when the object is built. hasError and isSubmittable are
 * getters, so they are checked again on each read.
 */
package app.dashboard

import app.common.formatBigDecimal
import app.common.getCurrencyDecimals
import app.currency2.Currency
import app.di2.di
import app.message.handler.LoadResult
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

data class AddInvestmentUiState(
	val inputAmount: BigDecimal = ZERO,
	val rawInput: String = "",
	private val minAmount: BigDecimal? = null,
	val maxAmount: BigDecimal? = null,
	val totalBalance: BigDecimal = ZERO,
	val currency: Currency = Currency.airUsd,
	val apyRate: String = "",
	val apyRateIsIncreasing: Boolean = false,
	val isLoading: Boolean = true,
	val hasUserInteracted: Boolean = false,
	val investResponse: LoadResult<*> = LoadResult.Empty,
) {
	/**
	 * Computed at construction, so each copy with new bounds or currency recomputes it; it is
	 * empty only when both bounds are null.
	 */
	val amountRangeText = formatRange(minAmount = minAmount, maxAmount = maxAmount)

	val totalBalanceText =
		formatBigDecimal(
			amount = totalBalance,
			decimals = getCurrencyDecimals(currency)
		)

	private fun formatRange(
		minAmount: BigDecimal?,
		maxAmount: BigDecimal?
	): String {
		if (minAmount == null && maxAmount == null) return ""
		// A missing bound is formatted as zero, so min null with max 500 still yields a range
		// text.
		val minText = formatBigDecimal(
			amount = minAmount ?: ZERO,
			decimals = getCurrencyDecimals(currency)
		)

		val maxText = formatBigDecimal(
			amount = maxAmount ?: ZERO,
			decimals = getCurrencyDecimals(currency)
		)

		// Arguments go max first, then min: the range text takes the max as {0} and the min as {1}.
		return di.translations().format(
			key = "INVESTMENTS:AMOUNT_RANGE",
			formatArgs = arrayOf(maxText, minText)
		).resolve()
	}

	/**
	 * With min 10 and max 500, inputs 10 and 500 pass while 9 and 501 fail; zero or negative input
	 * always fails, even with no bounds.
	 */
	private fun isInRange(): Boolean {
		return inputAmount > ZERO &&
				(minAmount == null || inputAmount >= minAmount) &&
				(maxAmount == null || inputAmount <= maxAmount)
	}

	/**
	 * Gated on interaction, so the initial zero amount is not flagged before the user types.
	 */
	val hasError: Boolean
		get() = hasUserInteracted && !isInRange()

	/**
	 * Ignores hasUserInteracted, so it is false for the initial zero amount and false while
	 * loading.
	 */
	val isSubmittable: Boolean
		get() = isInRange() && !isLoading
}
