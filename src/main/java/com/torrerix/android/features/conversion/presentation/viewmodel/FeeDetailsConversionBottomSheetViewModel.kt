/*
 * Builds the fee breakdown for a two-leg conversion: the source currency goes to USD under one
 * rate, then USD goes to the destination under a second rate. getFeeDetailsForConversion
 * multiplies the two net rates into one combined rate and asks the rate-information use case for
 * each leg's rows. It puts each leg's net-rate row first, drops zero or blank rows, and turns the
 * rows into title-and-value pairs. It then writes a header, the combined rate line and two titled
 * sections split by a divider into screenState. Each call overwrites those fields, so the latest
 * call decides what the sheet shows.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.torrerix.android.common.presentation.model.FeeDetailItem
import app.currency2.Currency
import app.checkout.FeeDetailsState
import app.fees.UnifiedRate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import app.mapping.normalizeCurrency
import app.common.toBigDecimalOrNull
import app.payment.PaymentMethodCategory
import app.fees.operation.BuildRateInformationUseCase
import resolver.resolve
import app.domain.enums.TransactionType
import translations.getTranslations
import java.math.BigDecimal

class FeeDetailsConversionBottomSheetViewModel(
    private val buildRateInformationUseCase: BuildRateInformationUseCase
) : ViewModel() {

    private val _screenState = MutableStateFlow(FeeDetailsState())
    val screenState = _screenState.asStateFlow()

    // Replaces the wallet currency's id with its normalized one
    private fun checkIfUsd(currency: Currency, walletCurrency: Currency): Currency {
        return when (currency) {
            walletCurrency -> currency.copy(
                id = currency.id.normalizeCurrency()
            )

            else -> currency
        }
    }

    fun getFeeDetailsForConversion(
        fromPaymentMethodCategory: PaymentMethodCategory,
        toPaymentMethodCategory: PaymentMethodCategory,
        unifiedRate: UnifiedRate,
        conversionUnifiedRate: UnifiedRate,
        operationType: TransactionType,
        conversionOperationType: TransactionType,
        sourceCurrency: Currency,
        destinationCurrency: Currency,
    ) {

        // The combined rate is the product of the two legs' net rates, for example 0.05 from
        // source to USD times 18.0 from USD to destination gives 0.9. A null from
        // toBigDecimalOrNull or any thrown error yields zero instead of failing.
        val netExchangeRate = runCatching {
            (
                unifiedRate
                    .sourceToDestinationNetRate
                    .toDouble() *
                    1 *
                    conversionUnifiedRate
                        .sourceToDestinationNetRate
                        .toDouble()
                ).toBigDecimalOrNull() ?: BigDecimal.ZERO
        }.getOrDefault(BigDecimal.ZERO)

        // Produces "one unit of source = combined amount of destination". The destination currency
        // is first passed through checkIfUsd against airUsd, and its precision is set to 4 for
        // this line only.
        val netExchangeRateFormatted =
            "${
                sourceCurrency.format(
                    BigDecimal.ONE,
                    false
                )
            } = ${
                checkIfUsd(
                    currency = destinationCurrency,
                    walletCurrency = Currency.airUsd
                )
                    .copy(precision = 4)
                    .format(amount = netExchangeRate)
            }"

        // The source leg always ends in Currency.usd and the destination leg always starts from
        // it. Each leg uses its own rate and transaction type, and extra fees are left out of
        // both.
        val sourceRateInformation = buildRateInformationUseCase(
            sourceCurrency = sourceCurrency,
            destinationCurrency = Currency.usd,
            unifiedRate = unifiedRate,
            operation = operationType,
            includeExtraFees = false
        )

        val destinationRateInformation = buildRateInformationUseCase(
            sourceCurrency = Currency.usd,
            destinationCurrency = destinationCurrency,
            unifiedRate = conversionUnifiedRate,
            operation = conversionOperationType,
            includeExtraFees = false
        )

        // The net-rate row is found by its localized title. The match therefore holds only if the
        // use case builds titles from the same translation key in the same locale.
        val sourceNetRate = sourceRateInformation.find {
            it.fieldTitle == resolve(LocalizableString(getTranslations().transfer.namespace, "TRANSFER_NET_EXCHANGE_RATE"))
        }
        val destinationNetRate = destinationRateInformation.find {
            it.fieldTitle == resolve(LocalizableString(getTranslations().transfer.namespace, "TRANSFER_NET_EXCHANGE_RATE"))
        }

        // Drops rows whose value is blank, exactly "0" or exactly "0.00". The net-rate row is also
        // excluded here so it is not listed twice once it is added back in front.
        val sourceFilteredRateInformation = sourceRateInformation.filter {
            it.fieldTitle != resolve(LocalizableString(getTranslations().transfer.namespace, "TRANSFER_NET_EXCHANGE_RATE")) &&
                it.mainFieldValue.isNotBlank() &&
                it.mainFieldValue != "0" &&
                it.mainFieldValue != "0.00"
        }

        // The net-rate row, when found, goes first and skips the zero filter. Exchange-rate and
        // net-rate rows prefer their extra-line value when it is not null, and every other row
        // uses its main value.
        val sourceFinalRateInformation = buildList {
            sourceNetRate?.let { add(it) }
            addAll(sourceFilteredRateInformation)
        }.map {
            when (it.fieldTitle) {
                resolve(LocalizableString(getTranslations().transfer.namespace, "TRANSFER_EXCHANGE_RATE")) -> it.fieldTitle to (it.extraLineFieldValue ?: it.mainFieldValue)
                resolve(LocalizableString(getTranslations().transfer.namespace, "TRANSFER_NET_EXCHANGE_RATE")) -> it.fieldTitle to (it.extraLineFieldValue ?: it.mainFieldValue)
                else -> it.fieldTitle to it.mainFieldValue
            }
        }

        // The USD-to-destination rows get the same filtering, ordering and pairing as the source
        // leg.
        val destinationFilteredRateInformation = destinationRateInformation.filter {
            it.fieldTitle != resolve(LocalizableString(getTranslations().transfer.namespace, "TRANSFER_NET_EXCHANGE_RATE")) &&
                it.mainFieldValue.isNotBlank() &&
                it.mainFieldValue != "0" &&
                it.mainFieldValue != "0.00"
        }

        val destinationFinalRateInformation = buildList {
            destinationNetRate?.let { add(it) }
            addAll(destinationFilteredRateInformation)
        }.map {
            when (it.fieldTitle) {
                resolve(LocalizableString(getTranslations().transfer.namespace, "TRANSFER_EXCHANGE_RATE")) -> it.fieldTitle to (it.extraLineFieldValue ?: it.mainFieldValue)
                resolve(LocalizableString(getTranslations().transfer.namespace, "TRANSFER_NET_EXCHANGE_RATE")) -> it.fieldTitle to (it.extraLineFieldValue ?: it.mainFieldValue)
                else -> it.fieldTitle to it.mainFieldValue
            }
        }

        // The sheet lists the source leg under a from-payment title, then a divider, then the
        // destination leg under a to-payment title. The promotion tag comes only from the
        // source-leg rate.
        _screenState.update {
            it.copy(
                title = resolve(LocalizableString(getTranslations().rates.namespace, "COMBINED_RATE_HEADER")),
                netExchangeRate = netExchangeRateFormatted,
                feeDetailList = buildList<FeeDetailItem> {
                    add(element = FeeDetailItem.Title(title = resolve(getTranslations().rates.fromPaymentExchangeRate(resolve(LocalizableString(fromPaymentMethodCategory.translationTag ?: ""))))))
                    addAll(elements = sourceFinalRateInformation.map { FeeDetailItem.Description(it) })
                    add(element = FeeDetailItem.Divider)
                    add(element = FeeDetailItem.Title(title = resolve(getTranslations().rates.toPaymentExchangeRate(resolve(LocalizableString(toPaymentMethodCategory.translationTag ?: ""))))))
                    addAll(elements = destinationFinalRateInformation.map { FeeDetailItem.Description(it) })
                },
                tagPromotion = unifiedRate.tagPromotion
            )
        }
    }
}
