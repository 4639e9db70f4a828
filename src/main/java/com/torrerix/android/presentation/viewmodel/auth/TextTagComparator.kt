/*
 * Orders by-text categories by the localized name from each payment method's translationTag.
 * TextFlowCollector uses it to order the ids sent for the bulk permission check, with null
 * translations first.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.util.localization.LocalizedStrings
import app.graphql.operations.CategoriesQuery as PaymentMethodsByTextQuery

class TextTagComparator : Comparator<PaymentMethodsByTextQuery.Category?> {
    override fun compare(o1: PaymentMethodsByTextQuery.Category?, o2: PaymentMethodsByTextQuery.Category?): Int {
        val v1 = LocalizedStrings.translate(o1?.paymentMethod?.translationTag)
        val v2 = LocalizedStrings.translate(o2?.paymentMethod?.translationTag)
        return compareValues(v1, v2)
    }
}
