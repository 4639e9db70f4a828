/*
 * Refreshes the p2p and direct conversion requests held in the view model's screen state for one
 * amount and payment category. A null or zero amount marks any existing requests NOT_PERFORMED
 * without refreshing. Otherwise both refreshes run concurrently in the given scope, and their
 * results replace both requests in one update.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.payment.model.ConversionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import java.math.BigDecimal

internal class ConversionRefresh(
    private val amount: BigDecimal?,
    private val model: AlvoTraCardViewModel,
    private val category: SelectedPaymentMethodCategory
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // compareTo ignores scale, so 0.00 counts as zero here, unlike equals.
        if (amount == null || amount.compareTo(BigDecimal.ZERO) == 0) {
            model._screenState.update { information ->
                information.copy(
                    p2pRequestInfo = information.p2pRequestInfo?.copy(
                        status = ConversionStatus.NOT_PERFORMED,
                    ),
                    directRequestInfo = information.directRequestInfo?.copy(
                        status = ConversionStatus.NOT_PERFORMED,
                    ),
                )
            }
        } else {
            // The balance is parsed from text; a missing or unparsable balance becomes zero.
            val result =
                model.screenState.value.balance?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val listOfDeferred = listOf(
                scope.async {
                    // A missing request yields null, so that slot is written as null in the final
                    // update.
                    val request = model.screenState.value.p2pRequestInfo ?: return@async null
                    model.refreshConversion(request, amount, result, category.category, false)
                },
                scope.async {
                    val request =
                        model.screenState.value.directRequestInfo ?: return@async null
                    model.refreshConversion(request, amount, result, category.category, true)
                },
            )
            // If either refresh throws, awaitAll rethrows and the state update below never runs.
            val deferredAll = listOfDeferred.awaitAll()
            // Indexes follow list order: 0 is the p2p result, 1 the direct one.
            model._screenState.update { information ->
                information.copy(
                    p2pRequestInfo = deferredAll[0],
                    directRequestInfo = deferredAll[1],
                )
            }
        }
    }
}
