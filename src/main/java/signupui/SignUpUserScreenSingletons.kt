/*
 * Keeps one instance of each sign-up user composable lambda, so every read of a property returns
 * the same lambda object. Each lambda passes its argument, where it takes one, unchanged to the
 * matching renderContent.
 */
package signupui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

object SignUpUserScreenSingletons {
    val signUpUserIconLambda: @Composable () -> Unit = { SignUpUserIconLambda.renderContent() }

    val signUpUserInputFieldLambda: @Composable (SnackbarData) -> Unit = { SignUpUserInputFieldLambda.renderContent(it) }

    val signUpUserNextButtonLambda: @Composable (RowScope) -> Unit = { SignUpUserNextButtonLambda.renderContent(it) }

    val signUpUserAccountTypeLambda: @Composable () -> Unit = { SignUpUserAccountTypeLambda.renderContent() }
}
