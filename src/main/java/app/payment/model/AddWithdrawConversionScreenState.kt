/*
 * Holds the immutable state of an add or withdraw conversion screen and derives from it the source
 * and destination currencies, whether the current direction counts as add or withdraw, the request
 * info that applies and the helper text for the allowed amount range. Every derived property reads
 * only constructor values, so a changed state must be built as a new instance, such as through
 * copy. Two defaults resolve localized disclaimer text when the caller passes none, and one of
 * them has its "<0>" and "</0>" markers removed. formatAmountRange combines the direction flags
 * with the currency properties to choose the currency whose id and decimals appear in the message.
 */
package app.payment.model

import addwithdraw.navigation.ConversionMode
import app.common.FormatUtils
import app.conversion4.Account
import app.currency2.Currency
import app.di2.default
import app.domain.enums.TransactionType
import app.mapping.normalizeCurrency
import app.ui.coachmark.CoachMarkCardState
import localization.LocalizableString
import localization.StringResolver
import java.math.BigDecimal

data class AddWithdrawConversionScreenState(val operationType: ConversionMode,
                                       val isLoading: Boolean = false,
                                       val inputAmount: String = "",
                                       val inputErrorInfo: InputErrorInfo? = null,
                                       val localCurrencyIcon: String = "",
                                       val balance: BigDecimal = BigDecimal.ZERO,
                                       val balanceInDestinationCurrency: Map<Currency, BigDecimal> = emptyMap(),
                                       val walletCurrency: Currency = Currency.airUsd, // Default to airUsd
                                       val localCurrency: Currency = Currency.airUsd, // Default to airUsd
                                       val conversionDirection: Account = Account.FROM_SOURCE_TO_DESTINATION,
                                       val p2pRequestInfo: RequestInfo? = null,
                                       val directRequestInfoMap: Map<TransactionType, RequestInfo> = emptyMap(),
                                       val selectedOperationType: TransactionType? = null,
                                       val minAmount: BigDecimal? = null,
                                       val maxAmount: BigDecimal? = null,
                                       val dlocalDisclaimerText: String = StringResolver.resolve(
                                           LocalizableString(
                                               category = default.operationDetailsMessages().category,
                                               key = "DIRECT_WITHDRAW_DLOCAL_DISCLAIMER"
                                           )
                                       ).replace("<0>", "").replace("</0>", ""),
                                       val drareraTitle: String? = null,
                                       val drareraBody: String = StringResolver.resolve(
                                           LocalizableString(
                                               category = default.operationDetailsMessages().category,
                                               key = "DIRECT_DRARERA_DISCLAIMER"
                                           )
                                       ),
                                       val coachMarkCardStates: Map<ConversionField, CoachMarkCardState> = emptyMap(),
                                       val maxConversionMap: Map<TransactionType, BigDecimal?> = emptyMap(),
                                       val operationTypeText: String = "",
                                       val showInputErrorInCard: Boolean = false,
                                       val isPrepaidCard: Boolean = false,
                                       val isVirtualCard: Boolean = false,
                                       val paymentMethodName: String = "",
                                       val dLocalVolumeLimitErrorInfo: InputErrorInfo? = null,
                                       val isToggleEnabled: Boolean = true) {
    // Property to get the current source currency based on the operation type
    val sourceCurrency: Currency
        get() = if (operationType == ConversionMode.ADD) localCurrency else walletCurrency

    // Property to check if there are any errors
    val hasErrorInfo: Boolean
        get() = inputErrorInfo != null || dLocalVolumeLimitErrorInfo != null

    // Property to check if current operation is ADD based on conversion direction and original operation type
    val isAddDirection: Boolean
        get() = if (conversionDirection == Account.FROM_SOURCE_TO_DESTINATION) {
            // With FROM_SOURCE_TO_DESTINATION this is true only for a WITHDRAW screen, so
            // operationType ADD yields false here and true for isWithdrawDirection.
            operationType == ConversionMode.WITHDRAW
        } else {
            // With the reversed direction only ADD gives true; PURCHASE gives false in both
            // branches, so a PURCHASE screen always counts as withdraw direction.
            operationType == ConversionMode.ADD
        }

    // Property to check if current operation is WITHDRAW based on conversion direction and original operation type
    val isWithdrawDirection: Boolean
        get() = !isAddDirection

    // Direct request infos plus the P2P one, keyed by operation type
    val allRequestInfoMap: Map<TransactionType, RequestInfo>
        get() = p2pRequestInfo?.let {
            // On a duplicate key the P2P entry replaces the direct entry, because the right-hand
            // pair wins in map plus.
            directRequestInfoMap + (it.operationType to it)
        } ?: directRequestInfoMap

    // Get the request info for the selected operation type
    val p2pOrDirectRequestInfo: RequestInfo?
        get() = if(selectedOperationType==operationType.operationType) p2pRequestInfo else directRequestInfoMap[selectedOperationType]

    // Property to get the destination currency based on the operation type
    val destinationCurrency: Currency
        get() = if (operationType == ConversionMode.ADD) walletCurrency else localCurrency

    // Both bounds default to the state's own limits, so callers can pass other limits and still
    // format them in this screen's currency.
    fun formatAmountRange(
        minAmount: BigDecimal? = this.minAmount,
        maxAmount: BigDecimal? = this.maxAmount
    ): String? {
        // When both bounds are null there is no range to describe, and the method falls through to
        // return null.
        if (minAmount != null || maxAmount != null) {
            // In the add direction the currency id is normalized
            val currency = if (isAddDirection) {
                // In add direction the forward flow formats in the source currency and the
                // reversed flow in the destination currency.
                val sourceCurrency = if (conversionDirection == Account.FROM_SOURCE_TO_DESTINATION) {
                    // The this qualifier is needed because the local val shadows the property of
                    // the same name.
                    this.sourceCurrency
                } else {
                    destinationCurrency
                }
                // Use normalized currency ID for ADD operations
                val normalizedCurrencyId = sourceCurrency.id.normalizeCurrency()
                // Only the id changes on the copy, and that normalized id drives both the decimals
                // lookup and the id placed in the message.
                sourceCurrency.copy(id = normalizedCurrencyId)
            } else {
                // Outside add direction the same currency is chosen but its id is used as it is.
                if (conversionDirection == Account.FROM_SOURCE_TO_DESTINATION) {
                    sourceCurrency
                } else {
                    destinationCurrency
                }
            }

            // A missing minimum is shown as zero, so minAmount null with maxAmount 500 produces a
            // range from 0 to 500, each formatted with the currency's decimals.
            val lowerBound = minAmount ?: BigDecimal.ZERO
            val lowerFormatted = FormatUtils.formatBigDecimal(
                amount = lowerBound,
                decimals = FormatUtils.getCurrencyDecimals(currency)
            )
            // A known maximum selects the two-bound message, and otherwise only the minimum is
            // shown.
            return if (maxAmount != null) {
                val upperFormatted = FormatUtils.formatBigDecimal(
                    amount = maxAmount,
                    decimals = FormatUtils.getCurrencyDecimals(currency)
                )
                // The upper bound is passed before the lower bound.
                StringResolver.resolve(default.amountMessages.amountHelperText(currency.id, upperFormatted, lowerFormatted))
            } else {
                // When only a minimum is set, the message names the currency and the formatted
                // lower bound.
                StringResolver.resolve(default.amountMessages.amountHelperTextOnlyMin(currency.id, lowerFormatted))
            }
        }
        return null
    }
}
