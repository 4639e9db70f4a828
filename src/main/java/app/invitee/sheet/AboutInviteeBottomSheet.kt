/*
 * Two composables share the name. The first one holds the view model: it hands the invitee over,
 * collects the screen state and shows a snackbar for the remind response. It then passes the view
 * model's button flag and remind call to the second one. The second only lays out the invitee's
 * details and, when asked, the reminder button.
 */
package app.invitee.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.invitefriends.myrewards.InviteeStatusBadge
import app.theme2.LocalDimensions
import app.ui.component.ResponseHandler
import com.torrerix.android.features.invitefriends.presentation.viewmodel.sheet.AboutInviteeBottomSheetViewModel
import designsystem.secondaryButton
import localization.LocalizableString
import referral.Invitee
import strings.StringResolver

/** The sheet about [invitee] as the rewards list opens it: reminding them goes through the sheet's view model. */
@Composable
fun AboutInviteeBottomSheet(
    invitee: Invitee,
    snackbarHostState: SnackbarHostState,
    model: AboutInviteeBottomSheetViewModel = hiltViewModel(),
) {
    // Keyed on invitee, so the view model is initialised again only when a different (non-equal)
    // invitee arrives, not on every recomposition.
    LaunchedEffect(invitee) { model.initWithInvitee(invitee) }
    val state by model.screenState.collectAsStateWithLifecycle()
    // The handler's lambda value keys the LaunchedEffect inside it. A new value shows the snackbar
    // once, and recomposing with the same value doesn't show it again.
    ResponseHandler(state.remindInviteeResponse, snackbarHostState) {
        LaunchedEffect(it) {
            snackbarHostState.showSnackbar(StringResolver.resolve(LocalizableString.referralMessages.reminderSentText(invitee.email)))
        }
    }
    // Calls the stateless overload below; the remind click passes only the invitee's id to the
    // view model.
    AboutInviteeBottomSheet(invitee, state.shouldShowSendReminderButton, { model.onClickRemindInvitee(invitee.id) })
}

/** About an invitee: their name, address and invitation's status, and a button to remind them when [showSendReminderButton]. */
@Composable
fun AboutInviteeBottomSheet(
    invitee: Invitee,
    showSendReminderButton: Boolean,
    onClickRemind: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Column(modifier.fillMaxWidth().padding(dimensions.medium), verticalArrangement = Arrangement.spacedBy(dimensions.small)) {
        Text(
            StringResolver.resolve(LocalizableString(LocalizableString.referralMessages.namespace, "MOBILE_REWARDS_INVITEE_ABOUT_TITLE")),
            style = MaterialTheme.typography.titleMedium,
        )
        // trim drops the joining space when a name part is empty: firstName "X" with lastName ""
        // gives "X".
        Text("${invitee.firstName} ${invitee.lastName}".trim(), style = MaterialTheme.typography.bodyLarge)
        Text(invitee.email, style = MaterialTheme.typography.bodyMedium)
        // No badge is drawn when the status is null.
        invitee.status?.let { InviteeStatusBadge(it) }
        // When the flag is false the button isn't composed at all, so the column has one child
        // fewer.
        if (showSendReminderButton) {
            secondaryButton(modifier = Modifier.fillMaxWidth(), onClick = onClickRemind, content = ComposableSingletons.sendReminderButtonContent)
        }
    }
}
