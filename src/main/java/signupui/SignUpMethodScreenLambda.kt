/*
 * Renders SignUpMethodScreen with empty callbacks, so back navigation, email selection and social
 * sign-up success all do nothing.
 */
package signupui

import androidx.compose.runtime.Composable

object SignUpMethodScreenLambda {
    @Composable
    fun renderContent() {

        SignUpMethodScreen(
            onNavigateBack = {},
            onEmailSignUpSelect = {},
            onSocialSignupSuccess = {}
        )

    }
}
