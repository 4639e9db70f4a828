/*
 * Carries the edit destination's two arguments, both into the route and back out of a
 * SavedStateHandle.
 */
package paymentmethod.navigation

import androidx.lifecycle.SavedStateHandle

data class EditPaymentMethodArgs(
    val paymentMethodInstancePuri: String,
    val allowPaymentMethodDelete: Boolean
) {
    /**
     * requireNotNull throws if either key is absent. The delete flag's key is
     * allowDeletePaymentMethod, the route's argument name.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        paymentMethodInstancePuri = requireNotNull(savedStateHandle.get<String>("paymentMethodInstancePuri")),
        allowPaymentMethodDelete = requireNotNull(savedStateHandle.get<Boolean>("allowDeletePaymentMethod"))
    )
    
    /**
     * For example, ("abc", false) gives "paymentMethods/edit/abc/false".
     */
    fun toRoute(): String = "paymentMethods/edit/$paymentMethodInstancePuri/$allowPaymentMethodDelete"
}
