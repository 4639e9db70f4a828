/*
 * Shows the card's validation error as small body text in the theme's error colour. It is written
 * as an extension on AnimatedVisibilityScope, so it can only be called inside an
 * AnimatedVisibility content block.
 */
package app.addwithdraw.alvotra

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.AppTypographyTokens
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState

internal class AnimatedTextContent(
    private val state: com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState
) {
    
    @Composable
    fun AnimatedVisibilityScope.content() {
        Text(
            text = state.validationError.orEmpty(),
            color = AppTypographyTokens.errorColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
