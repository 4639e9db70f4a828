/*
 * Builds the fee-details sheet for one operation and publishes it through screenState, which holds
 * FeeDetailsState defaults until a call finishes. getFeeDetails runs in viewModelScope: it chooses
 * a title and rate text, lists an optional exchange-rate row ahead of the mapper's label/value
 * pairs, then writes everything in one update. For uncompleted BRIDGE_PAYOUT payouts where the
 * user has showSimplifiedPayoutsView set, the rate becomes a fixed one-to-one string and the
 * how-to-calculate section is hidden.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.fees

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.getDefault
import com.torrerix.android.common.presentation.model.FeeDetailItem
import app.currency2.Currency
import app.domain.enums.TransactionType
import app.checkout.FeeDetailsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.operation.details.OperationDetails
import app.operation.details.OperationDetailsBase
import app.operation.details.RoutedDetails
import app.operation.details.PayoutOperationDetails
import app.operation.details.SenderDetails
import strings.localize
import app.data.mapping.TransferListMapper
import app.user.GetMeUserUseCase
import app.trade.util.isCompletedOperation
import java.math.BigDecimal

/**
 * ViewModel for the fee-details bottom sheet opened from an operation details screen.
 */
class FeeDetailsOperationBottomSheetViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getFeeDetailsFromOperationUseCase: TransferListMapper,
) : ViewModel() {
    /**
     * Only getFeeDetails writes this flow; the UI reads the read-only view below.
     */
    private val _screenState = MutableStateFlow(FeeDetailsState())
    val screenState = _screenState.asStateFlow()

    /**
     * Both sides format an amount of one, so the string never holds a real rate; a null payout
     * currency makes both sides USD.
     */
    private fun getLimitedUsPayoutExchangeRate(operationDetails: PayoutOperationDetails): String {
        val localCurrency = operationDetails.currency ?: Currency.usd
        val baseCurrency = Currency.usd
        return "${baseCurrency.format(BigDecimal.ONE, false)} = ${localCurrency.format(BigDecimal.ONE, false)}"
    }

    /**
     * The local type, type-of-operation and completion checks run first, so the user flow is
     * queried only for uncompleted BRIDGE_PAYOUT payouts.
     */
    private suspend fun isLimitedUsCyroTia(operationDetails: OperationDetails): Boolean {
        if (operationDetails !is PayoutOperationDetails) return false
        if (operationDetails.operation.operationType != TransactionType.BRIDGE_PAYOUT) return false
        if (operationDetails.isCompletedOperation) return false

        // catch with an empty body swallows errors, so a failing or empty user flow gives null and
        // the method returns false.
        val me = getMeUserUseCase().catch { }.firstOrNull()
        return me?.showSimplifiedPayoutsView == true
    }

    fun getFeeDetails(operationDetails: OperationDetails) {
        // Each call starts a new coroutine, so with overlapping calls the last one to finish sets
        // the state.
        viewModelScope.launch {
            var showHowToCalculate = true
            // Details that are not RoutedDetails show an empty net rate, not null.
            var netExchangeRate = (operationDetails as? RoutedDetails)?.displayName ?: ""
            // Null when the details are not OperationDetailsBase; then no exchange-rate row is
            // added below.
            var exchangeRate = (operationDetails as? OperationDetailsBase)?.description
            val title = if (isLimitedUsCyroTia(operationDetails)) {
                // The cast holds because isLimitedUsCyroTia returns true only for
                // PayoutOperationDetails.
                exchangeRate = getLimitedUsPayoutExchangeRate(operationDetails as PayoutOperationDetails)
                // In the limited case the net rate and the exchange-rate row show the same
                // one-to-one string.
                netExchangeRate = exchangeRate
                showHowToCalculate = false
                localize(LocalizableString(getDefault().operationDetailsMessages.table, "TRANSFER_EXCHANGE_RATE"))
            } else {
                localize(LocalizableString(getDefault().operationDetailsMessages.table, "TRANSFER_NET_EXCHANGE_RATE"))
            }
            // The exchange-rate row, when present, always comes before the mapper's pairs.
            val feeDetailsList = buildList {
                exchangeRate?.let {
                    add(
                        localize(LocalizableString(getDefault().commonMessages.table, "EXCHANGE_RATE")) to it,
                    )
                }
                addAll(getFeeDetailsFromOperationUseCase.convert(operationDetails))
            }.map { FeeDetailItem.Description(it) }
            // copy keeps any FeeDetailsState fields not set here.
            _screenState.update {
                it.copy(
                    title = title,
                    netExchangeRate = netExchangeRate,
                    feeDetailList = feeDetailsList,
                    showHowToCalculate = showHowToCalculate,
                )
            }
        }
    }
}
