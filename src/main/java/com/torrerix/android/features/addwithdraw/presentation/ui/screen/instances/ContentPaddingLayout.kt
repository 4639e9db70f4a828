/*
 * Feeds the instances screen state and its select, add and delete callbacks into
 * PaymentMethodInstancesContent, offset by the padding passed to renderContent.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.PaymentMethodInstance
import k0.W0_2
import payment.instances.PaymentMethodInstancesScreenState

private class ContentPaddingLayout(
    private val state: PaymentMethodInstancesScreenState,
    private val onSelect: (PaymentMethodInstance) -> Unit,
    private val onAdd: () -> Unit,
    private val onDelete: (PaymentMethodInstance) -> Unit,
    private val serviceProvider: W0_2,
) {
    @Composable
    fun renderContent(contentPadding: PaddingValues) {
        // serviceProvider.b() is called again on every render to supply the protected content
        // provider, and the owner selector is enabled straight from the state flag.
        PaymentMethodInstancesContent(
            state = state,
            onSelect = onSelect,
            onAdd = onAdd,
            modifier = Modifier.padding(contentPadding),
            onDelete = onDelete,
            protectedContentProvider = serviceProvider.b(),
            isSelectorEnabled = state.showPaymentMethodsOwnerSelector,
        )
    }
}
