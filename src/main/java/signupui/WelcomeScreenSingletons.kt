/*
 * Keeps single shared instances of the welcome screen's two button-label lambdas. Each takes the
 * button's RowScope and passes it to its renderContent.
 */
package signupui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object WelcomeScreenSingletons {
    val welcomeGetStartedButtonLambda: @Composable (RowScope) -> Unit = { WelcomeGetStartedButtonLambda.renderContent(it) }

    val welcomeLoginButtonLambda: @Composable (RowScope) -> Unit = { WelcomeLoginButtonLambda.renderContent(it) }
}
