package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import app.payment.PaymentMethodInstance

// Default content type for the list items
internal object NoOpMapper : (PaymentMethodInstance) -> Nothing? {
    /**
     * Returning null for every item gives all items one shared content type.
     */
    override fun invoke(item: PaymentMethodInstance): Nothing? = null
}
