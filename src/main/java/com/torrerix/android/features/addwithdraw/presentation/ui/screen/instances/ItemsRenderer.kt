/*
 * Renders the payment method card at a given list index and routes taps on it according to whether
 * the screen requires confirmation.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.payment.PaymentMethodInstance
import payment.instances.PaymentMethodInstancesScreenState

internal class ItemsRenderer(
    private val items: List<PaymentMethodInstance>,
    private val state: PaymentMethodInstancesScreenState,
    private val selectedItem: PaymentMethodInstance?,
    private val onConfirmSelect: (PaymentMethodInstance) -> Unit,
    private val onDirectSelect: (PaymentMethodInstance) -> Unit,
) {
    @Composable
    fun renderItem(item: LazyItemScope, index: Int) {
        val currentItem = items[index]
        val paymentMethodName = state.paymentMethodName
        // Matching is by id, so a null selectedItem, or a screen without a confirm button, leaves
        // every card unselected.
        val isSelected = state.hasConfirmButton && selectedItem?.id == currentItem.id
        currentItem.showPaymentMethodConfigurationCard(
            paymentMethodName = paymentMethodName,
            isSelected = isSelected,
        ) {
            // When hasConfirmButton is true a tap goes to onConfirmSelect; otherwise it goes to
            // onDirectSelect, and no card shows as selected.
            if (state.hasConfirmButton) {
                onConfirmSelect(it)
            } else {
                onDirectSelect(it)
            }
        }
    }
}
