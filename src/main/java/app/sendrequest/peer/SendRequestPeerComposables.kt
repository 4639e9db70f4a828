/*
 * Exposes eight composable lambdas as public vals, each forwarding to a render function in a
 * private nested object. Most draw a single icon or a text whose key is resolved from a section
 * returned by messages(). Two lambdas need a receiver scope. The notification text must run in a
 * ColumnScope, and the animated close needs an AnimatedVisibilityScope and places that
 * notification in a Column inside a warning-coloured AlertBox. The form lambda draws the whole
 * SendRequestPeerScreen.
 */
package app.sendrequest.peer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.payments.res.PaymentResources
import app.strings.messages
import app.ui.alertbox.AlertBox
import app.ui.alertbox.AlertBoxColorDefaults
import localization.LocalizableString
import localization.compose.resolve

// Composable lambdas shared by the send/request peer screen.
object SendRequestPeerComposables {
    /**
     * Being vals of an object, each lambda is created once and the same instance is handed to
     * every caller.
     */
    val peerIconComposable = @Composable { PeerIconComposable.render() }
    val recipientLabelComposable = @Composable { RecipientLabelComposable.render() }
    val peerPainterComposable = @Composable { PeerPainterComposable.render() }
    /**
     * The ColumnScope receiver means callers can only invoke this inside a Column's content.
     */
    val payerNotificationComposable: @Composable ColumnScope.() -> Unit = { with(PayerNotificationComposable) { render() } }
    /**
     * Callers must supply an AnimatedVisibilityScope, typically by invoking this from
     * AnimatedVisibility content.
     */
    val animatedCloseComposable: @Composable AnimatedVisibilityScope.() -> Unit = { with(AnimatedCloseComposable) { render() } }
    val notesLabelComposable = @Composable { NotesLabelComposable.render() }
    val mandatoryLabelComposable = @Composable { MandatoryLabelComposable.render() }
    val sendRequestFormComposable = @Composable { SendRequestFormComposable.render() }

    private object PeerIconComposable {
        @Composable
        fun render() {
            // The auto-mirrored arrow flips in right-to-left layouts; a null description makes
            // accessibility services skip the icon.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null
            )
        }
    }

    private object RecipientLabelComposable {
        @Composable
        fun render() {
            val sendRequestMessages = messages().sendRequestMessages
            // The key is looked up in the screen section of sendRequestMessages, and resolve()
            // turns it into displayed text during composition.
            Text(text = LocalizableString(sendRequestMessages.screen, "SEND_LABEL_RECIPIENT").resolve())
        }
    }

    private object PeerPainterComposable {
        @Composable
        fun render() {
            // The painter comes from a drawable resource ID rather than a vector, again with no
            // accessibility description.
            Icon(
                painter = painterResource(id = PaymentResources.icon),
                contentDescription = null
            )
        }
    }

    private object PayerNotificationComposable {
        @Composable
        fun ColumnScope.render() {
            val sendRequestMessages = messages().sendRequestMessages
            // Styled with bodyLarge from whatever MaterialTheme encloses the caller.
            Text(
                text = LocalizableString(sendRequestMessages.screen, "PAYER_NOTIFICATION_REQUEST").resolve(),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }

    private object AnimatedCloseComposable {
        @Composable
        fun AnimatedVisibilityScope.render() {
            // The Column in content supplies the ColumnScope receiver that
            // payerNotificationComposable requires, so the notification cannot be called directly
            // in the AlertBox content.
            AlertBox(
                colors = AlertBoxColorDefaults.warning,
                content = { Column { payerNotificationComposable() } }
            )
        }
    }

    private object NotesLabelComposable {
        @Composable
        fun render() {
            val sendRequestMessages = messages().sendRequestMessages
            Text(text = LocalizableString(sendRequestMessages.screen, "NOTES").resolve())
        }
    }

    private object MandatoryLabelComposable {
        @Composable
        fun render() {
            val formFieldsTracker = messages().formFieldsTracker
            // Unlike the other labels, this key comes from the formFieldsTracker section, not
            // sendRequestMessages.
            Text(text = LocalizableString(formFieldsTracker.section, "MANDATORY_LABEL").resolve())
        }
    }

    private object SendRequestFormComposable {
        @Composable
        fun render() {
            // Renders the whole peer screen with no-op callbacks, so nothing tapped here
            // navigates anywhere.
            SendRequestPeerScreen(
                onNavigateBack = {  },
                onNavigateToOperationDetails = {  },
                onNavigateToVerification = {  }
            )
        }
    }
}
