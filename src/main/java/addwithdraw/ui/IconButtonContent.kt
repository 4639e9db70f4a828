package addwithdraw.ui

import androidx.compose.runtime.Composable
import k0.s0_2
import addwithdraw.ui.CreateOperationSingletons

/**
 * Passes the supplied icon callback unchanged to s0_2.a as onClick, with the shared iconLambda as
 * its text.
 */
internal class IconButtonContent(private val icon: () -> Unit) {
    @Composable
    fun content() {
        s0_2.a(
            onClick = icon,
            text = CreateOperationSingletons.iconLambda
        )
    }
}
