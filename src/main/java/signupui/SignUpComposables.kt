/*
 * Composable lambdas for the sign-up credentials screen. Each text lambda reads a form contract
 * from AppContainer's default instance while composing, pairs that contract's screen or category
 * with a fixed key in a LocalizableString, and shows the resolved text. The final lambda draws the
 * whole credentials content with inert callbacks.
 */
package signupui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import di.AppContainer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import localization.LocalizableString
import app.onboarding2.SignUpCredentialsState
import resolver.StringResolver

// Composable lambdas used by the sign-up credentials screen.
object SignUpComposables {

    val iconLambda: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, "")
    }

    /**
     * Email label and the password header and regex text use the request-code contract's screen,
     * whereas the placeholder and password label use the login contract's category.
     */
    val emailLabelLambda: @Composable () -> Unit = {
        val signupMessages = AppContainer.getDefault().requestCodeFormContract
        Text(StringResolver.resolve(LocalizableString(signupMessages.screen, "REQUEST_LABEL_EMAIL")))
    }

    val emailPlaceholderLambda: @Composable () -> Unit = {
        val loginMessages = AppContainer.getDefault().loginFormContract
        Text(StringResolver.resolve(LocalizableString(loginMessages.category, "PLACEHOLDER_EMAIL")))
    }

    val passwordLabelLambda: @Composable () -> Unit = {
        val loginMessages = AppContainer.getDefault().loginFormContract
        Text(StringResolver.resolve(LocalizableString(loginMessages.category, "LABEL_PASSWORD")))
    }

    val passwordHeaderLambda: @Composable () -> Unit = {
        val signupMessages = AppContainer.getDefault().requestCodeFormContract
        Text(StringResolver.resolve(LocalizableString(signupMessages.screen, "CONFIRMATION_CREATE_PASSWORD_HEADER")))
    }

    val passwordRegexLambda: @Composable () -> Unit = {
        val signupMessages = AppContainer.getDefault().requestCodeFormContract
        Text(StringResolver.resolve(LocalizableString(signupMessages.screen, "VALIDATION_PASSWORD_REGEX")))
    }

    /**
     * Both handlers discard their input, and state is a newly constructed default each time this
     * composes.
     */
    val selectFieldLambda: @Composable () -> Unit = {
        renderSignUpCredentialsContent(
            handleSignUpAction = {},
            onTextFieldValueChange = { _, _, _ -> },
            state = SignUpCredentialsState()
        )
    }
}
