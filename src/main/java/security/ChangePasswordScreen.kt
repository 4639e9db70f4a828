package security

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import settings.security.mfa.ChangePasswordSheet

/**
 * The change-password form (settings.security.mfa.ChangePasswordSheet) under the name the log-in's
 * sheet calls; an expired password shows the sheet's alert and its dismiss path.
 */
@Composable
fun changePasswordScreen(modifier: Modifier = Modifier, passwordHasExpired: Boolean, onDone: () -> Unit) =
    ChangePasswordSheet(modifier = modifier, showDismissButton = passwordHasExpired, onPasswordChanged = onDone)
