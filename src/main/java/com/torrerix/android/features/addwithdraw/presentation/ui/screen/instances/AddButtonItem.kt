/*
 * Renders the add-payment-method card as one lazy list item, spaced from the item above by the
 * small dimension and forwarding taps to onClick.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.Dimensions

private class AddButtonItem(
    private val dimensions: Dimensions,
    private val onClick: () -> Unit,
) {
    @Composable
    fun renderItem(item: LazyItemScope) {
        with(item) {
            // Padding comes before clickable, so the top gap sits outside the tappable area.
            AddPaymentMethodConfigurationCard(
                modifier = Modifier
                    .padding(top = dimensions.small)
                    .clickable(onClick = onClick)
            )
        }
    }
}
