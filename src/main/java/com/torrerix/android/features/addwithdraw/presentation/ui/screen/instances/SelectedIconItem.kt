/*
 * Adds trailing space to the instances list. Despite its names it draws only a Spacer, whose
 * height is picked from the screen state and the given instance.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.PaymentMethodInstance
import app.theme2.Dimensions
import payment.instances.PaymentMethodInstancesScreenState

private class SelectedIconItem(
    private val state: PaymentMethodInstancesScreenState,
    private val instance: PaymentMethodInstance?,
    private val dimensions: Dimensions,
) {
    @Composable
    fun renderIcon(item: LazyItemScope) {
        item.SelectedIcon()
    }

    @Composable
    private fun LazyItemScope.SelectedIcon() {
        // Leaves more room at the end of the list while a selection awaits confirmation
        val spacerHeight = when {
            // Both conditions are needed: when hasConfirmButton is true but the instance is null,
            // the spacer still gets medium, and so does any instance when no confirm button is
            // shown.
            state.hasConfirmButton && instance != null -> dimensions.xxxLarge
            else -> dimensions.medium
        }

        Spacer(modifier = Modifier.height(spacerHeight))
    }
}
