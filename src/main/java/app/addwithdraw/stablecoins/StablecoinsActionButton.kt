/*
 * Draws a full-width primary button with medium padding, labelled by the shared verify-now
 * content. A click hands the Context captured at construction to IntentLauncher.
 */
package app.addwithdraw.stablecoins

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.PrimaryButton
import launcher.IntentLauncher
import app.theme2.Dimensions

internal class StablecoinsActionButton(private val dimensions: Dimensions, private val context: Context) {
    @Composable
    fun Content() =
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensions.medium),
            onClick = { onActionClick(context) },
            content = StablecoinsVerificationComposables.verifyNowButton,
        )

    /**
     * This parameter shadows the constructor property, but Content passes that same property in,
     * so both refer to the same object.
     */
    private fun onActionClick(context: Context) = IntentLauncher.launch(context)
}
