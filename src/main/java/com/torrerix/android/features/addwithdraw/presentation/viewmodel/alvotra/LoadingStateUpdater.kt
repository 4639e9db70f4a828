/*
 * For each amount and category pair, asks the view model to show a loading conversion state; the
 * category may be null.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import java.math.BigDecimal

private class LoadingStateUpdater(private val model: AlvoTraCardViewModel) :
    suspend (Pair<BigDecimal, SelectedPaymentMethodCategory?>) -> Unit {

    override suspend fun invoke(p1: Pair<BigDecimal, SelectedPaymentMethodCategory?>) {
        model.setLoadingConversionState(p1.first, p1.second)
    }
}
