/*
 * Orders payment-method categories by the translated text of their payment method's tag.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.util.localization.LocalizedStrings
import app.graphql.operations.CategoriesQuery as PaymentMethodsQuery

class PaymentMethodTagComparator : Comparator<PaymentMethodsQuery.Category?> {
    override fun compare(a: PaymentMethodsQuery.Category?, b: PaymentMethodsQuery.Category?): Int {
        val l: String? = LocalizedStrings.translate(a?.paymentMethod?.translationTag)
        val r: String? = LocalizedStrings.translate(b?.paymentMethod?.translationTag)
        // compareValues puts a null before any text; otherwise order is case-sensitive, so "Zeta"
        // precedes "alpha".
        return compareValues(l, r)
    }
}
