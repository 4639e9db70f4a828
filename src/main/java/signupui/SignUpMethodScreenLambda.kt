package signupui

import androidx.compose.runtime.Composable
import app.onboarding2.SignUpMethodScreenState

object SignUpMethodScreenLambda {
    @Composable
    fun renderContent() {

        // Renders the method screen with a default state and no-op callbacks, so selecting any
        // sign-up method does nothing here.
        SignUpMethodContentPublic(
            state = SignUpMethodScreenState(),
            onSignUpWithEmail = {},
            onSignUpWithPhone = {},
            onSignUpMethodSelected = {},
            onSignUpWithApple = {},
            onSignUpWithGoogle = {}
        )

    }
}
