/*
 * Joins an amount and its optional payment method category into one unchanged pair, so both travel
 * downstream as one value.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import java.math.BigDecimal

private class AmountConversionMapper :
    suspend (BigDecimal, SelectedPaymentMethodCategory?) -> Pair<BigDecimal, SelectedPaymentMethodCategory?> {

    override suspend fun invoke(
        p1: BigDecimal,
        p2: SelectedPaymentMethodCategory?
    ): Pair<BigDecimal, SelectedPaymentMethodCategory?> = p1 to p2
}
