/*
 * Sorts form fields by ascending presentationOrder with compareValues, which places null values
 * before non-null ones.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.add

import app.payment.PaymentMethodField

class FieldOrderComparator : Comparator<PaymentMethodField> {

    override fun compare(first: PaymentMethodField, second: PaymentMethodField): Int {
        return compareValues(first.presentationOrder, second.presentationOrder)
    }

}
