/*
 * Draws a full-screen translucent overlay with a centered circular progress indicator and blocks
 * touches to whatever lies beneath it.
 */
package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.AppTypographyTokens

@Composable
fun FullScreenLoaderView(modifier: Modifier = Modifier) {
    // Remembered so the clickable keeps one interaction source across recompositions, and the null
    // indication below means taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTypographyTokens.overlayColor().copy(alpha = 0.8f))
            // Swallows clicks so the content underneath stays untouchable while loading.
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { },
            ),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
