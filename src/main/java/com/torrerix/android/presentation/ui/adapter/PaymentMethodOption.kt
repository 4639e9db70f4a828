package com.torrerix.android.presentation.ui.adapter

/**
 * An entry of the legacy payment-method lists (`PaymentMethodsViewModel`'s by-depth and by-text results): its
 * category id, whether it is a category or a subcategory, and the payment method it shows.
 */
sealed class PaymentMethodOption {

    enum class OptionType { CATEGORY, SUBCATEGORY }

    open class Item(val id: String?, val type: OptionType, val payload: Any?) : PaymentMethodOption()

    class PaymentMethodOptionItem(id: String?, type: OptionType, payload: Any?) : Item(id, type, payload)
}
