package selsaren.sheet

import translation.resolveString
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString

// "Okay" button label of the peer transfers sheet.
internal object SheetContentComposables {
    /**
     * Stored as a val for a stable lambda instance across recompositions.
     */
    internal val okayButtonLambda: @Composable RowScope.() -> Unit = {
        OkayButton.renderButton(this)
    }

    private object OkayButton {
        @Composable
        fun renderButton(scope: RowScope) {
            // Text comes from staticTracker() rather than selsaRenMessages(), unlike the
            // other sheet labels.
            Text(
                text = LocalizableString(getDefault().staticTracker().category, "OKAY").resolveString()
            )
        }
    }
}
