package app.verify.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString
import localization.resolve

/** Asks [firstName] to confirm [email] (the link sent there) before going on; [onClose] closes the sheet. */
@Composable
fun WelcomeConfirmEmailSheet(firstName: String, email: String, onClose: () -> Unit) {
    val messages = getDefault().usBankAccountMessages
    GenericTitleActionSheetContent(
        title = LocalizableString(messages.screen, "CONFIRM_EMAIL_TITLE").resolve(),
        action = LocalizableString(messages.screen, "OKAY").resolve(),
        onClickAction = onClose,
    ) {
        Text(firstName)
        Text(LocalizableString(messages.screen, "CONFIRM_EMAIL_DESCRIPTION").resolve())
        Text(email)
    }
}
