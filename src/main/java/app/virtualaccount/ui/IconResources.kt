/*
 * Provides the virtual account toolbar's back arrow as a Painter, loaded from its drawable during
 * composition.
 */
package app.virtualaccount.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.virtualaccount.R

/** The virtual account screens' toolbar icons. */
internal object IconResources {
    val back: Painter @Composable get() = painterResource(R.drawable.ic_arrow_back_virtual_account)
}
