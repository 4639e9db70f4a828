/*
 * Turns the fee lines from BuildRateInformationUseCase into a FeeDetailsState for display. The net
 * exchange rate line is pulled out to become the state's headline value. The remaining lines are
 * filtered and reduced to title and value pairs, and min and max accepted amounts can be appended.
 * Lines are recognized by their resolved localized titles, so the matching depends on the use case
 * producing titles from the same strings.
 */
package app.operation.presentation

import app.common.toBigDecimalOrNull
import app.currency2.Currency
import app.di2.getDefault
import app.domain.enums.TransactionType
import app.checkout.FeeDetailsState
import app.fees.UnifiedRate
import app.fees.operation.BuildRateInformationUseCase
import com.torrerix.android.common.presentation.model.FeeDetailItem
import localization.LocalizableString
import localization.resolve

fun buildRateDetails(
    buildRateInformationUseCase: BuildRateInformationUseCase,
    unifiedRate: UnifiedRate,
    sourceCurrency: Currency,
    destinationCurrency: Currency,
    operationType: TransactionType,
    includeAcceptedLimits: Boolean = false,
    maxLimit: Double? = null
): FeeDetailsState {
    // Use the use case to build fee details
    val feeDetails = buildRateInformationUseCase.buildRateInformation(
        sourceCurrency = sourceCurrency,
        destinationCurrency = destinationCurrency,
        unifiedRate = unifiedRate,
        operation = operationType,
        false
    )

    // Extract net exchange rate from the list
    val netExchangeRateTitle =
        LocalizableString(getDefault().amountMessages.category, "TRANSFER_NET_EXCHANGE_RATE").resolve()
    // If no line carries the resolved net exchange rate title, netExchangeRate becomes an empty
    // string.
    val netExchangeRatePair = feeDetails.find { it.fieldTitle == netExchangeRateTitle }

    val netExchangeRate = netExchangeRatePair?.extraLineFieldValue?.orEmpty() ?: ""

    // Get fee details without net exchange rate and replace exchange rate with extra line value
    val feeDetailListWithoutNet = feeDetails.filter { fee ->
        fee.fieldTitle != netExchangeRateTitle &&
            fee.mainFieldValue.isNotBlank() &&
            fee.mainFieldValue != "0" &&
            fee.mainFieldValue != "0.00"
    }.map { fee ->
        if (fee.fieldTitle ==
            LocalizableString(getDefault().amountMessages.category, "TRANSFER_EXCHANGE_RATE").resolve()
        ) {
            // Use extraLineFieldValue for exchange rate if available
            val fieldValue = fee.extraLineFieldValue?.orEmpty() ?: fee.mainFieldValue
            // Lines whose main value is blank, "0" or "0.00" were already dropped by the filter
            // above. For the exchange rate line, a present extra line value replaces the main
            // value.
            fee.fieldTitle to fieldValue
        } else {
            fee.fieldTitle to fee.mainFieldValue
        }
    }

    // Convert from list of Pairs to list of Description objects
    val feeDetailList = feeDetailListWithoutNet.map { (fieldTitle, fieldValue) ->
        FeeDetailItem.Description(Pair(fieldTitle, fieldValue))
    } + if (includeAcceptedLimits) {
        // Add min/max accepted amounts if requested
        listOfNotNull(
            unifiedRate.sourceMin?.toBigDecimalOrNull()?.let { min ->
                FeeDetailItem.Description(
                    Pair(
                        LocalizableString(
                            getDefault().usBankAccountMessages.screen,
                            "US_ACCOUNT_DETAILS_MIN_ACCEPTED"
                        ).resolve(),
                        sourceCurrency.format(min)
                    )
                )
            },
            run {
                // With a max limit given, a missing source max counts as zero
                val maxLimitValue = if (maxLimit != null) {
                    (unifiedRate.sourceMax ?: 0.0).coerceAtLeast(maxLimit)
                } else {
                    // Without a max limit, the source max is used as is; if it is null, no max
                    // line is added.
                    unifiedRate.sourceMax
                }
                // With a limit, the larger value wins. For example, maxLimit 500.0 and sourceMax
                // 200.0 give 500.0, and maxLimit 500.0 with no sourceMax also gives 500.0.
                maxLimitValue?.toBigDecimalOrNull()?.let { limit ->
                    FeeDetailItem.Description(
                        Pair(
                            LocalizableString(
                                getDefault().usBankAccountMessages.screen,
                                "US_ACCOUNT_DETAILS_MAX_ACCEPTED"
                            ).resolve(),
                            sourceCurrency.format(limit)
                        )
                    )
                }
            }
        )
    } else {
        // When includeAcceptedLimits is false, no limit lines are added, even if the rate carries
        // min or max values.
        emptyList()
    }

    // The title is the same net exchange rate text that was used to find the headline line above.
    return FeeDetailsState(
        title = LocalizableString(getDefault().amountMessages.category, "TRANSFER_NET_EXCHANGE_RATE")
            .resolve(),
        netExchangeRate = netExchangeRate,
        feeDetailList = feeDetailList,
        tagPromotion = unifiedRate.tagPromotion
    )
}
