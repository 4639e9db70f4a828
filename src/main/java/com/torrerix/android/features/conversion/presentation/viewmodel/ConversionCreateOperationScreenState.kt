/*
 * Holds the UI state of the conversion create-operation screen. It has two OperationInfo legs, one
 * per TransferDirection, plus LoadResult trackers for three requests, an optional sheet and an
 * optional operation result. Each leg takes its type and amounts from a ConversionInfo. It turns
 * its local and wallet amounts into Money for the paying and receiving sides, and which side gets
 * which amount depends on whether the type is a buy. getOperationInfo returns the leg that belongs
 * to a tab.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import app.currency.CurrencyCode
import app.currency2.Currency
import money.toMoney
import app.checkout.FeeDetailsState
import app.domain.enums.TransactionType
import app.conversion3.TransferDirection
import app.message.handler.LoadResult
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import com.torrerix.android.features.conversion.presentation.ui.navigation.ConversionInfo
import java.math.BigDecimal

data class ConversionCreateOperationScreenState(
    val needsPhoneVerification: Boolean = false,
    val fromOperationInfo: OperationInfo = OperationInfo(),
    val toOperationInfo: OperationInfo = OperationInfo(),
    val conversionInfoResponse: LoadResult<*> = LoadResult.Empty,
    val createOperationResponse: LoadResult<*> = LoadResult.Empty,
    val stateResponse: LoadResult<*> = LoadResult.Empty,
    val sheetContent: ConversionSheetContent? = null,
    val operationResult: CreateOperationViewModel.CreateOperationResult? = null,
) {
    /**
     * One side of the conversion; the defaults give an empty leg (UNKNOWN type, zero amounts,
     * AIR_USD) until fromConversionInfo fills it.
     */
    data class OperationInfo(
        val operationType: TransactionType = TransactionType.UNKNOWN,
        val isDirect: Boolean = false,
        val selectedInstance: SelectedInstance = SelectedInstance(),
        val localAmount: BigDecimal = BigDecimal.ZERO,
        val walletAmount: BigDecimal = BigDecimal.ZERO,
        val currency: Currency = Currency.AIR_USD,
        val feeDetailsState: FeeDetailsState = FeeDetailsState(),
        val quoteHash: String? = null,
    ) {
        /**
         * Overwrites only the type, the direct flag (derived from the type) and both amounts;
         * selectedInstance, currency, feeDetailsState and quoteHash keep their current values.
         */
        fun fromConversionInfo(conversionInfo: ConversionInfo): OperationInfo =
            this.copy(
                operationType = conversionInfo.operationType,
                isDirect = conversionInfo.operationType.isDirect,
                localAmount = conversionInfo.localAmount,
                walletAmount = conversionInfo.walletAmount,
            )

        /**
         * For a buy the received Money is localAmount in this leg's currency; otherwise it is
         * walletAmount in AIR_USD with its id replaced by CurrencyCode.USD's id.
         */
        fun getReceiveAmount() =
            if (operationType.isBuy) {
                localAmount.toMoney(currency)
            } else {
                walletAmount.toMoney(Currency.AIR_USD.copy(id = CurrencyCode.USD.id))
            }

        /**
         * Mirror of getReceiveAmount with the sides swapped, so for one leg the payment and
         * receive amounts always come from different fields.
         */
        fun getPaymentAmount() =
            if (operationType.isBuy) {
                walletAmount.toMoney(Currency.AIR_USD.copy(id = CurrencyCode.USD.id))
            } else {
                localAmount.toMoney(currency)
            }
    }

    data class SelectedInstance(
        val puri: String = "",
        val name: String = "",
        val icon: String? = null,
        val categoryTranslationTag: String? = null,
    )

    val hasErrorResponse: Boolean
        get() =
            conversionInfoResponse is LoadResult.Loading ||
                createOperationResponse is LoadResult.Loading ||
                stateResponse is LoadResult.Loading

    /**
     * The when has no else branch, so a new TransferDirection value will not compile here until it
     * is mapped to a leg.
     */
    fun getOperationInfo(selectionTab: TransferDirection): OperationInfo =
        when (selectionTab) {
            TransferDirection.FROM -> fromOperationInfo
            TransferDirection.TO -> toOperationInfo
        }
}
