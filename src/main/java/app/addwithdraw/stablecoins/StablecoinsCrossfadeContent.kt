/*
 * Cross-fades between the loading placeholder and the partial-user message when isLoading changes,
 * with large bottom padding. The flag is fixed for each instance, so a new value needs a new
 * instance.
 */
package app.addwithdraw.stablecoins

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.Dimensions

internal class StablecoinsCrossfadeContent(private val dimensions: Dimensions, private val isLoading: Boolean) {
    @Composable
    fun Content() =
        Crossfade(
            targetState = isLoading,
            modifier = Modifier
                .padding(bottom = dimensions.large),
            label = "Content crossfade.",
            content = StablecoinsVerificationComposables.partialUserMessage,
        )
}
