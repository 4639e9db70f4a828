/*
 * Holds Compose content for the did-not-receive-code flow: a localized button label and a render
 * of the screen.
 */
package phoneverify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString
import localization.resolver.StringResolver

object DidNotReceivePhoneCodeComposables {

    /**
     * The namespace comes from the default container's static tracker section each time this
     * composes, with the key UNDERSTOOD.
     */
    val understoodButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    namespace = getDefault().staticTracker().section,
                    key = "UNDERSTOOD"
                )
            )
        )
    }


    @Composable
    fun backButtonContent() {
        // The onGotIt callback does nothing, so tapping the button in this render has no effect.
        DidNotReceivePhoneCodeScreen(onGotIt = { })
    }
}
