/*
 * Orders by-depth categories by the translated text of their payment method's translationTag.
 * compareValues puts a null translation before any non-null one, and equal translations compare as
 * 0.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.util.localization.LocalizedStrings
import app.graphql.operations.SearchPaymentMethodCategoryByDepthQuery as PaymentMethodsByDepthQuery

class DepthTagComparator : Comparator<PaymentMethodsByDepthQuery.Category?> {
    override fun compare(o1: PaymentMethodsByDepthQuery.Category?, o2: PaymentMethodsByDepthQuery.Category?): Int {
        val v1 = LocalizedStrings.translate(o1?.paymentMethod?.translationTag)
        val v2 = LocalizedStrings.translate(o2?.paymentMethod?.translationTag)
        return compareValues(v1, v2)
    }
}
