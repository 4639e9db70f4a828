/*
 * Holds one stored composable lambda per piece of log-in UI, each forwarding to an object's
 * Content function; as vals of an object, each access returns the same instance.
 */
package app.presentation.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

// Composable lambdas shared by the log-in screen.
object LogInComposableSingletons{
val `lambda-1`: @Composable() (() -> Unit) = {EmptyTextComposable.Content()}
/**
 * Takes SnackbarData so it fits a snackbar host's per-snackbar content parameter.
 */
val `lambda-2`: @Composable() ((SnackbarData) -> Unit) = {ComponentComposable.Content(it)}
/**
 * The RowScope receiver matches a Material button's content slot and is passed on to
 * PrimaryButtonComposable.
 */
val `lambda-3`: @Composable() (RowScope.() -> Unit) = {PrimaryButtonComposable.Content(this)}
val `lambda-4`: @Composable() (() -> Unit) = {EmailLabelComposable.Content()}
val `lambda-5`: @Composable() (() -> Unit) = {EmailPlaceholderComposable.Content()}
val `lambda-6`: @Composable() (() -> Unit) = {EmailHintLabelComposable.Content()}
val `lambda-7`: @Composable() (() -> Unit) = {PasswordLabelComposable.Content()}
val `lambda-8`: @Composable() (() -> Unit) = {PasswordPlaceholderComposable.Content()}
val `lambda-9`: @Composable() (() -> Unit) = {CallbackComposable.Content()}
}
