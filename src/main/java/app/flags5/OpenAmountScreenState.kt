/*
 * Immutable state for an amount-entry screen that converts between a source currency and a
 * destination currency. It holds the typed values, the min/max bounds, field errors and general
 * errors, and three load results. Both currencies default to Currency.airUsd and each result
 * defaults to Empty.
 */
package app.flags5

import app.currency2.Currency
import app.message.handler.LoadResult
import java.math.BigDecimal

data class OpenAmountScreenState(
    val balance: String? = null,
    val fromValue: String = "",
    val toValue: String = "",
    val fromCurrency: Currency = Currency.airUsd,
    val toCurrency: Currency = Currency.airUsd,
    val minMaxFrom: String? = null,
    val minMaxTo: String? = null,
    val minSource: BigDecimal? = null,
    val maxSource: BigDecimal? = null,
    val minDestination: BigDecimal? = null,
    val maxDestination: BigDecimal? = null,
    val fromError: String? = null,
    val toError: String? = null,
    val errorTitle: String? = null,
    val errorMessage: String? = null,
    val dalreNixOrderPreview: LoadResult<*> = LoadResult.Empty,
    val unifiedRateResponse: LoadResult<*> = LoadResult.Empty,
    val addDalrenixOrderAmountResponse: LoadResult<*> = LoadResult.Empty,
    val usdBalance: BigDecimal? = null,
) {
    /**
     * True only when both fields are non-empty and no field or general error is set. The bounds
     * and load results are not checked, so the default state is invalid.
     */
    val isValid: Boolean
        get() = fromError == null &&
            toError == null &&
            toValue.isNotEmpty() &&
            fromValue.isNotEmpty() &&
            errorTitle == null &&
            errorMessage == null
}
