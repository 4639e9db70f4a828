/*
 * Builds the content of a fee details sheet from a unified rate. A rate-information use case
 * produces titled rows. The row whose title matches the translated net exchange rate label is
 * pulled out as the headline rate, and the remaining non-zero rows become description items. The
 * result goes into one state flow that the sheet observes, so each call to getFeeDetails replaces
 * the title, net rate, detail list and promotion tag together.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.sheet

import androidx.lifecycle.ViewModel
import com.torrerix.android.common.presentation.model.FeeDetailItem
import app.currency2.Currency
import di.getDefault
import app.checkout.FeeDetailsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import app.fees.operation.BuildRateInformationUseCase
import app.fees.UnifiedRate
import texts.StringResolver
import app.domain.enums.TransactionType
import translation.TranslationEntry

class FeeDetailsBottomSheetViewModel(
    private val buildRateInformationUseCase: BuildRateInformationUseCase,
) : ViewModel() {
    private val _screenState = MutableStateFlow(FeeDetailsState())
    val screenState = _screenState.asStateFlow()

    fun getFeeDetails(
        unifiedRate: UnifiedRate,
        operationType: TransactionType,
        sourceCurrency: Currency,
        destinationCurrency: Currency,
    ) {
        // Extra fees are turned off, so the rows cover only what the use case builds without them.
        val rateInformationFieldItems =
            buildRateInformationUseCase(
                sourceCurrency = sourceCurrency,
                destinationCurrency = destinationCurrency,
                unifiedRate = unifiedRate,
                operation = operationType,
                includeExtraFees = false,
            )
        // Rows are matched by their displayed text, so this label and the use case's row titles
        // must resolve through the same translations for the net rate row to be found.
        val title =
            StringResolver.resolve(
                LocalizableString(getDefault().translationProvider.translations, "TRANSFER_NET_EXCHANGE_RATE"),
            )
        // When no row matches, or the matching row has a null extra line, the net rate becomes an
        // empty string rather than null.
        val calculatedExchangeRate =
            rateInformationFieldItems.find { rateInformationFieldItem -> rateInformationFieldItem.fieldTitle == title }?.extraLineFieldValue.orEmpty()
        // The zero check compares text literally: "0" and "0.00" are dropped, but a value written
        // as "0.0" or "0,00" is kept.
        val listDetails = rateInformationFieldItems
            .filterNot { rateInformationFieldItem -> rateInformationFieldItem.fieldTitle == title }
            .filter { rateInformationFieldItem ->
                rateInformationFieldItem.mainFieldValue.isNotBlank() &&
                        rateInformationFieldItem.mainFieldValue != "0" &&
                        rateInformationFieldItem.mainFieldValue != "0.00"
            }
            .map { details ->
                if (details.fieldTitle == StringResolver.resolve(
                        LocalizableString(getDefault().translationProvider.translations, "TRANSFER_EXCHANGE_RATE"),
                    )
                ) {
                    // The exchange rate row shows its secondary line in place of the main value
                    // when that line is non-null; every other row shows its main value.
                    details.fieldTitle to (details.extraLineFieldValue
                        ?: details.mainFieldValue)
                } else details.fieldTitle to details.mainFieldValue
            }.map { FeeDetailItem.Description(TranslationEntry(it.first, it.second)) }

        _screenState.update { currentState ->
            currentState.copy(
                title = title,
                netExchangeRate = calculatedExchangeRate,
                feeDetailList = listDetails,
                tagPromotion = unifiedRate.tagPromotion,
            )
        }
    }
}
