/*
 * Holds one shared composable lambda that draws the sign-up method content.
 */
package signupui

import androidx.compose.runtime.Composable

object SignUpMethodScreenSingletons {
    val signUpMethodScreenLambda: @Composable () -> Unit = { SignUpMethodScreenLambda.renderContent() }
}
