/*
 * Fills the generic title-and-action sheet with the action-required title and button text and
 * shows message as the body. A secondary close button goes under the message. Both buttons only
 * forward to onResolve and onClose.
 */
package app.home.sheets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.component.SecondaryButton
import app.verify.ui.GenericTitleActionSheetContent
import localization.LocalizableString
import strings.StringResolver

/** A sheet that asks the user to act on [message]: [onResolve] takes them there, [onClose] closes the sheet. */
@Composable
fun ActionRequiredSheetContent(message: String, onResolve: () -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // All three keys are looked up in this profile namespace.
    val namespace = LocalizableString.profile.namespace
    GenericTitleActionSheetContent(
        title = StringResolver.resolve(LocalizableString(namespace, "ACTION_REQUIRED_TITLE")),
        action = StringResolver.resolve(LocalizableString(namespace, "ACTION_REQUIRED_CTA")),
        onClickAction = onResolve,
        modifier = modifier,
    ) {
        Text(message)
        SecondaryButton(onClick = onClose) { Text(StringResolver.resolve(LocalizableString(namespace, "CLOSE"))) }
    }
}
