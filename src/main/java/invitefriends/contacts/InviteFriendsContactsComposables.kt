/*
 * Defines composable lambdas that render the invite-contacts content in two fixed states. In the
 * first, the contacts permission is not granted. In the second, it is granted, the
 * whatsAppInstalled flag is true, and filteredContacts holds two phone contacts. Two lambdas wrap
 * those renderings in a Surface with the theme's surface colour, and two more draw drawable
 * resources.
 */
package invitefriends.contacts

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.contact.PhoneContact
import invite.friends.state.InviteFriendsContactsScreenState
import invitefriends.R

object InviteFriendsContactsComposables {
    val contactsTopBarLambda: @Composable () -> Unit = {
        val state =
            remember {
                InviteFriendsContactsScreenState(
                    readContactsPermissionGranted = false,
                )
            }

        showContactsContent(state, {}, {}, {})
    }

    val contactsIconLambda: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_invite_contacts), contentDescription = null)
    }

    /**
     * Despite the name, this draws an Image from a drawable, not text.
     */
    val contactsTextLambda: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.img_invite_contacts), contentDescription = null)
    }

    /**
     * Invokes contactsTopBarLambda inside the Surface, so the permission-denied content is drawn
     * on the theme's surface colour. contactsDialogLambda does the same for the permission-granted
     * state.
     */
    val contactsFabLambda: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.surface) {
            contactsTopBarLambda()
        }
    }

    val contactsScreenLambda: @Composable () -> Unit = {
        val state =
            remember {
                InviteFriendsContactsScreenState(
                    readContactsPermissionGranted = true,
                    whatsAppInstalled = true,
                    filteredContacts = listOf(PhoneContact("John Doe", "+1234567890"), PhoneContact("Jane Doe", "+0987654321")),
                )
            }

        showContactsContent(state, {}, {}, {})
    }

    val contactsDialogLambda: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.surface) {
            contactsScreenLambda()
        }
    }
}
