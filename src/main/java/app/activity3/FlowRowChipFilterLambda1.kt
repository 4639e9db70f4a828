/*
 * Draws the chip icon resource as a Material Icon with an empty content description, wrapped in a
 * composable object.
 */
package app.activity3

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import resources.IconResources

internal object FlowRowChipFilterLambda1 {
    @Composable
    fun renderIcon() {
        Icon(painterResource(id = IconResources.chipIcon), contentDescription = "")
    }
}
