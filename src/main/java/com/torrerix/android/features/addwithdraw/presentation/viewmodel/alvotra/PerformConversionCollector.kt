/*
 * Passes each amount and optional category pair to the view model's performConversion, splitting
 * the pair into its two arguments.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import java.math.BigDecimal

private class PerformConversionCollector(private val model: AlvoTraCardViewModel) :
    suspend (Pair<BigDecimal, SelectedPaymentMethodCategory?>) -> Unit {

    override suspend fun invoke(p1: Pair<BigDecimal, SelectedPaymentMethodCategory?>) {
        model.performConversion(p1.first, p1.second)
    }
}
