package app.verify.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import localization.LocalizableString
import strings.StringResolver

/** A sheet with a title, a message and one button that closes it ([onClose]). */
@Composable
fun TitleMessageSheetContent(title: String, message: String, onClose: () -> Unit, modifier: Modifier = Modifier) {
    GenericTitleActionSheetContent(
        title = title,
        action = StringResolver.resolve(LocalizableString(LocalizableString.profile.namespace, "CLOSE")),
        onClickAction = onClose,
        modifier = modifier,
    ) { Text(message) }
}
