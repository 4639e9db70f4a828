package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import app.payment.PaymentMethodInstance

// Maps a list index to the value computed for the item at that index
internal class IndexedItemMapper(
    private val mapItem: (PaymentMethodInstance) -> Any?,
    private val items: List<PaymentMethodInstance>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = getItem(index = index)

    /**
     * Throws IndexOutOfBoundsException when index is outside items; the list is read at call time
     * with no bounds check.
     */
    fun getItem(index: Int): Any? {
        return mapItem(
            items[index],
        )
    }
}
