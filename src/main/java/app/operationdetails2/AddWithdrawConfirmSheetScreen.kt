/*
 * Renders the confirmation view for an add or withdraw operation from one
 * AddWithdrawConfirmSheetScreenState, with the onConfirm callback as its only output. From top to
 * bottom it shows an optional deadline timer, the amount next to its currency code, a body
 * message, a warning note for received confirmations and a slide control. The confirmType value
 * drives four choices: the body text, whether the warning appears, which slide drawable is used
 * and whether the peer picture is drawn. The slide can only be used when isConfirmed is true.
 */
package app.operationdetails2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.di2.getDefault
import app.operationdetails.composable.ButtonSize
import app.operationdetails.composable.DeadlineTimer
import app.operationdetails2.AddWithdrawConfirmSheetScreenState.ConfirmType
import app.ui.R
import app.ui.alertbox.AlertBox
import app.ui.alertbox.AlertBoxColorDefaults
import app.ui.component.SlideToAction
import app.theme2.LocalDimensions
import localization.LocalizableString
import localization.resolve
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.ui.res.painterResource

@Composable
fun AddWithdrawConfirmSheetScreen(
    state: AddWithdrawConfirmSheetScreenState,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Supplies the category used for the title and note keys, and the builders for the two body
    // messages.
    val defaultMessages = getDefault().operationDetailsMessages

    Column(
        modifier = modifier.navigationBarsPadding()
            .padding(horizontal = dimensions.medium, vertical = dimensions.mediumLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The timer and its spacer are skipped when deadline is null. A null startTime is still
        // passed through unchanged.
        state.deadline?.let { deadline ->
            DeadlineTimer(
                deadline = deadline,
                startTime = state.startTime,
                buttonSize = ButtonSize.SMALL
            )
            Spacer(modifier = Modifier.height(dimensions.medium))
        }

        // The title is looked up with the fixed key CONFIRM_TITLE in the same category as the
        // warning note.
        Text(
            text = (LocalizableString(category = defaultMessages.category, key = "CONFIRM_TITLE")).resolve()
        )
        Row(
            modifier = Modifier.padding(top = dimensions.small),
            horizontalArrangement = Arrangement.Start
        ) {
            // The amount is formatted without its code because the code is drawn in the next Text.
            // Both Texts align by baseline, so the 30sp number and the smaller bold code sit on
            // one line.
            Text(
                state.amount.format(withCode = false),
                modifier = Modifier.alignByBaseline(),
                style = MaterialTheme.typography.headlineSmall,
                fontSize = 30.sp
            )
            Text(
                modifier = Modifier.padding(start = dimensions.small).alignByBaseline(),
                text = state.amount.currency.id,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold
            )
        }

        // The when covers both enum values with no else branch, so adding a ConfirmType value
        // fails to compile until a branch is added here. Only the received message takes
        // referenceId.
        Text(
            text = when (state.confirmType) {
                ConfirmType.CONFIRM_SENT -> defaultMessages.confirmSentBody(
                    paymentMethod = state.userPaymentMethodName,
                    peerName = state.peerName,
                    peerPaymentMethod = state.peerPaymentMethodName
                ).resolve()

                ConfirmType.CONFIRM_RECEIVED -> defaultMessages.confirmReceivedBody(
                    paymentMethod = state.userPaymentMethodName,
                    referenceId = state.referenceId,
                    peerName = state.peerName,
                    peerPaymentMethod = state.peerPaymentMethodName
                ).resolve()
            },
            modifier = Modifier.padding(top = dimensions.small),
            textAlign = TextAlign.Center
        )

        // The mediation note appears only for CONFIRM_RECEIVED, which matches the drawable choice
        // below.
        if (state.confirmType == ConfirmType.CONFIRM_RECEIVED) {
            AlertBox(
                colors = AlertBoxColorDefaults.warning,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensions.small)
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(dimensions.small),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        LocalizableString(
                            category = defaultMessages.category,
                            key = "CONFIRM_NOTE_BODY_MEDIATION"
                        ).resolve(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        // Keying remember on onConfirm keeps the same lambda across recompositions until the
        // callback changes. A false report is ignored, so only a completion of true calls
        // onConfirm.
        val onSlideComplete = remember(onConfirm) {
            { State: Boolean ->
                if (State) onConfirm()
            }
        }

        // The slide is enabled only while isConfirmed is true. The drawable is slide_received for
        // CONFIRM_RECEIVED and slide_sent otherwise.
        SlideToAction(
            enabled = state.isConfirmed,
            onIsCompletedChanged = onSlideComplete,
            resId = if (state.confirmType == ConfirmType.CONFIRM_RECEIVED) R.drawable.slide_received else R.drawable.slide_sent,
            modifier = Modifier.padding(top = dimensions.large),
            actionComposable = { height ->
                val context = LocalContext.current

                // The peer's profile picture is shown only for sent confirmations
                if (state.confirmType == ConfirmType.CONFIRM_SENT) {
                    // Coil loads the peerProfilePic string. The placeholder drawable is shown
                    // while loading and again if loading fails. The image is sized to the height
                    // SlideToAction passes in, then cropped into a circle.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(state.peerProfilePic)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(height).clip(CircleShape),
                        placeholder = painterResource(id = R.drawable.placeholder),
                        error = painterResource(id = R.drawable.placeholder),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        )
    }
}
