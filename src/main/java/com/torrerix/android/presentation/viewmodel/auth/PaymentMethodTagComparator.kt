package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.util.localization.LocalizedStrings
import graphql.generated.operation.PaymentMethodsQuery

class PaymentMethodTagComparator : Comparator<PaymentMethodsQuery.Node?> {
    override fun compare(a: PaymentMethodsQuery.Node?, b: PaymentMethodsQuery.Node?): Int {
        // compareValues orders null before any string, so nodes with no tag or no translation sort
        // first.
        val l: String? = LocalizedStrings.translate(a?.fragments?.paymentMethod?.translationTag)
        val r: String? = LocalizedStrings.translate(b?.fragments?.paymentMethod?.translationTag)
        // Compares the translated text, not the raw tag, so the order follows the active language.
        return compareValues(l, r)
    }
}
