/*
 * Composable lambdas stored as fields of one object are created once and reused. The reminder
 * button content reads the invite-friends messages from the default container and resolves a
 * localized label. The preview remembers a fixed accepted invitee across recompositions and
 * renders the about-invitee sheet with it on the theme background.
 */
package app.invitee.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import localization.LocalizableString
import app.di2.getDefault
import app.message.handler.resolve
import referral.InvitationStatus
import referral.Invitee

/**
 * Composable lambdas used by the about-invitee bottom sheet and its preview.
 */
object ComposableSingletons {
    val sendReminderButtonContent: @Composable RowScope.() -> Unit = {
        val messages = getDefault().inviteFriendsMessages
        Text(text = resolve(LocalizableString(messages.source, "MOBILE_SEND_REMINDER_BUTTON")))
    }

    val aboutInviteeBottomSheetPreview: @Composable () -> Unit = {
        val invitee = remember {
            // Built inside remember, so recomposition does not create a new invitee and the sheet
            // keeps the same input.
            Invitee("id", "invitee.email@domain.com", "Name", "Last Name", null, InvitationStatus.ACCEPTED)
        }
        AboutInviteeBottomSheet(
            invitee,
            true,
            {},
            Modifier.background(MaterialTheme.colorScheme.background),
        )
    }
}
