/*
 * Shows the invite-friends contacts tab and sends a chosen contact the invitation text.
 * InviteFriendsContactsScreen reads the view model's screen state, runs one-time loading when it
 * enters composition, and builds the callbacks. showContactsContent only draws that state and
 * calls those callbacks back. Permission results and WhatsApp availability are reported to the
 * view model, and its state decides whether the permission prompt or the searchable list is drawn.
 */
package invitefriends.contacts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.contact.PhoneContact
import app.message.handler.LoadResult
import app.theme2.LocalDimensions
import app.ui.component.FormTextField
import app.util.findActivity
import com.torrerix.android.features.invitefriends.presentation.viewmodel.InviteFriendsContactsViewModel
import components.primaryButton
import invite.friends.state.InviteFriendsContactsScreenState
import localization.LocalizableString
import strings.StringResolver

/**
 * The contacts tab: with the read-contacts permission, the phone's contacts (searchable by name or
 * number); tapping one sends them the invitation text, by WhatsApp when it is installed, else by
 * SMS. Without the permission, a button asks for it (or opens the app's settings once declined for
 * good).
 */
@Composable
fun InviteFriendsContactsScreen(modifier: Modifier = Modifier, model: InviteFriendsContactsViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val state by model.screenState.collectAsStateWithLifecycle()
    // The result callback reports the grant to the model first. A denial after which the system no
    // longer wants to show a rationale counts as permanent, and that switches the button to
    // opening settings.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        model.onReadContactsPermissionChanged(granted)
        val activity = context.findActivity()
        // With no activity found the rationale can't be checked, so the denial is not marked
        // permanent.
        if (!granted && activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
            model.onReadContactsPermissionDeclinedPermanently()
        }
    }
    // Keyed on Unit, so it runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.loadInvitationText()
        // getPackageInfo throws when the package is not installed; runCatching turns that into
        // false.
        model.onIsWhatsAppInstalledChanged(
            runCatching { context.packageManager.getPackageInfo(WHATSAPP, 0) }.isSuccess,
        )
        // Reads the current permission, so a grant made earlier shows the list without asking
        // again.
        model.onReadContactsPermissionChanged(
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED,
        )
    }
    showContactsContent(
        state,
        model::onSearchInputChanged,
        {
            // After a permanent denial the system dialog would not appear, so the button opens the
            // app's details page in settings instead.
            if (state.permissionDeclinedPermanently) {
                context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
            } else {
                permission.launch(Manifest.permission.READ_CONTACTS)
            }
        },
        { contact ->
            val text = (state.invitationTextResponse as? LoadResult.Success)?.data.orEmpty()
            // WhatsApp's link takes the number as digits only, e.g. "+55 (11) 9876-5432" becomes
            // "551198765432", with the text URL-encoded. Until the invitation text has loaded
            // successfully, it is sent empty.
            val intent = if (state.whatsAppInstalled) {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=${contact.phone.filter(Char::isDigit)}&text=${Uri.encode(text)}"))
            } else {
                // The SMS route keeps the number as stored and passes the text in the sms_body
                // extra.
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${contact.phone}")).putExtra("sms_body", text)
            }
            // A failed start, such as no app handling the intent, is swallowed, so the tap does
            // nothing instead of crashing.
            runCatching { context.startActivity(intent) }
        },
        modifier,
    )
}

/** The contacts tab's content for [state]; the callbacks search, ask for the permission and invite a contact. */
@Composable
fun showContactsContent(
    state: InviteFriendsContactsScreenState,
    onSearchInputChanged: (String) -> Unit,
    onAskPermission: () -> Unit,
    onInviteContact: (PhoneContact) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Column(modifier.padding(dimensions.medium), verticalArrangement = Arrangement.spacedBy(dimensions.medium)) {
        Text(referralText("MOBILE_CONTACTS_TITLE"), style = MaterialTheme.typography.h6)
        Text(referralText("MOBILE_CONTACTS_SUBTITLE"), style = MaterialTheme.typography.body2)
        // Without the permission only the explanation and button are drawn; return@Column stops
        // before the search field and list.
        if (!state.readContactsPermissionGranted) {
            Text(
                referralText(if (state.permissionDeclinedPermanently) "MOBILE_CONTACT_PERMISSION_TEXT_DECLINED" else "MOBILE_CONTACT_PERMISSION_TEXT"),
                style = MaterialTheme.typography.body2,
            )
            primaryButton(modifier = Modifier.fillMaxWidth(), onClick = onAskPermission) {
                // The label follows the same flag as the explanation above and the click handler,
                // which opens settings when it is set.
                Text(referralText(if (state.permissionDeclinedPermanently) "MOBILE_PHONE_SETTINGS_BUTTON" else "MOBILE_CONTACT_PERMISSION_BUTTON"))
            }
            return@Column
        }
        FormTextField(
            value = state.searchInput,
            onValueChange = onSearchInputChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(referralText("MOBILE_CONTACT_LIST")) },
            singleLine = true,
        )
        LazyColumn {
            // Lists state.filteredContacts, not the full contacts; the search field only reports
            // input through onSearchInputChanged.
            items(state.filteredContacts) { contact ->
                Column(Modifier.fillMaxWidth().clickable { onInviteContact(contact) }.padding(vertical = dimensions.small)) {
                    Text(contact.name, style = MaterialTheme.typography.body1)
                    Text(contact.phone, style = MaterialTheme.typography.caption)
                }
            }
        }
    }
}

/**
 * The package name whose presence selects WhatsApp over SMS.
 */
private const val WHATSAPP = "com.whatsapp"

/**
 * Every key on this screen is looked up in the referral messages namespace.
 */
private fun referralText(key: String) =
    StringResolver.resolve(LocalizableString(LocalizableString.referralMessages.namespace, key))
