/*
 * Stacks a scrim at 80% alpha over all the space its parent allows and centres a spinner on it;
 * the caller controls visibility by whether it places this in the tree.
 */
package app.ui.component2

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
import app.theme2.AppColors

// Full-screen loader: translucent overlay with a centered spinner.
@Composable
fun FullScreenLoaderView(
    modifier: Modifier = Modifier
) {
    // Remembered so it survives recomposition; paired with indication = null below, so the
    // swallowed clicks show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.scrim.copy(alpha = 0.8f))
            // Consumes clicks so the content behind cannot be interacted with
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        // With no progress value given, the indicator spins indeterminately.
        CircularProgressIndicator()
    }
}
