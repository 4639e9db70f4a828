/*
 * Keeps two composable lambdas in object properties, so every read returns the same lambda
 * instance. Each lambda only calls render on a private nested object: one resolves the security
 * screen's SECURITY_PASSWORD_SAVE_PASSWORD string and passes it to b, the other opens the
 * change-password sheet already expanded, with title and desc both Idle.
 */
package settings.security.mfa

import Z.C_2
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.default
import k0.A0_2
import k0.b
import localization.LocalizableString
import resolver.StringResolver
import ui.input.InputState

object ChangePasswordSheetSingletons {
    val primaryButtonLambda: @Composable C_2.() -> Unit =
        { PrimaryButtonLambda.render() }

    val passwordSheetLambda: @Composable () -> Unit =
        { PasswordSheetLambda.render() }

    private object PrimaryButtonLambda {
        @Composable
        fun render() {
            // Provides the screen field that, together with the string key below, identifies the
            // localized text.
            val strings = default.security()
            b(
                StringResolver.resolve(
                    LocalizableString(
                        screen = strings.screen,
                        string = "SECURITY_PASSWORD_SAVE_PASSWORD")))
        }
    }

    private object PasswordSheetLambda {
        @Composable
        fun render() {
            // All three callbacks are method references to empty functions, so dismissing,
            // password-state updates or submitting run no code here.
            showChangePasswordSheet(
                modifier = Modifier.background(
                    color = A0_2.a().c()),
                expanded = true,
                onDismiss = ChangePasswordSheetSingletons.PasswordSheetLambda::emptyAction1,
                title = InputState.Idle,
                desc = InputState.Idle,
                passwordState = ChangePasswordSheetSingletons.PasswordSheetLambda::emptyAction2,
                onPasswordChanged = ChangePasswordSheetSingletons.PasswordSheetLambda::ignoreArguments)
        }

        private fun emptyAction1() {}

        private fun emptyAction2() {}

        private fun ignoreArguments(
            currentPassword: String,
            newPassword: String,
            repeatedPassword: String,
        ) {
        }
    }
}
