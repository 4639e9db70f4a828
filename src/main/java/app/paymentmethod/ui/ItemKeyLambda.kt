package app.paymentmethod.ui

import app.payment.PaymentMethodField

// Content type for each field item; always null.
internal class ItemKeyLambda(private val fields: List<PaymentMethodField>) : Function1<Int, Any?> {

    /**
     * Indexing fields still throws on an out-of-range index before null is returned.
     */
    override fun invoke(p1: Int): Any? {
        fields[p1]
        return null
    }
}
