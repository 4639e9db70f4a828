/*
 * A bottom-sheet body that asks for a multi-factor code. The settings namespace's title heads a
 * code field and two text buttons. Each action passes straight out through the caller's callbacks,
 * so the sheet keeps no state of its own.
 */
package app.settings.security.mfa

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.component.MfaTextField
import app.verify.ui.GenericTitleSheetContent
import localization.LocalizableString
import strings.StringResolver

/** Asks for the authenticator's code: a full code goes to [onCodeReady]; [onProblems] and [onClose] are the sheet's two links. */
@Composable
fun MfaCodeSheet(onCodeReady: (String) -> Unit, onProblems: () -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // All three texts are looked up in the settings namespace, so their keys must exist there.
    val namespace = LocalizableString.settings.namespace
    GenericTitleSheetContent(
        title = StringResolver.resolve(LocalizableString(namespace, "MFA_CODE_TITLE")),
        modifier = modifier,
    ) {
        MfaTextField(onCodeFilled = onCodeReady)
        TextButton(onClick = onProblems) { Text(StringResolver.resolve(LocalizableString(namespace, "MFA_PROBLEMS"))) }
        TextButton(onClick = onClose) { Text(StringResolver.resolve(LocalizableString(namespace, "CLOSE"))) }
    }
}
