/*
 * Renders a card for rating a peer: an avatar with an optional badge, a title, a rating bar, a
 * button that submits the chosen rating, and an optional block, unblock or unprefer action with
 * its disclaimer. All data comes from SytaRoSectionState, and every user action leaves as a
 * SytaRoEvent through onEvent via three small private helpers. Results come back as response
 * fields on the state, which ResponseHandler watches. After a rating response the card reloads the
 * operation details and puts a text in ratedPeerMessage, which a single LaunchedEffect shows as a
 * snackbar and then clears.
 */
package app.sytaro.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.designsystem.R
import app.theme2.LocalDimensions
import app.theme2.ThemeButtons
import app.theme2.ThemeColor
import app.theme2.button.rememberButtonColors
import app.theme2.button.withContentColor
import localization.LocalizableString
import localization.StringResolver
import app.di2.getDefault
import app.ui.component.PrimaryButton
import app.ui.component.ResponseHandler
import app.ui.component.SecondaryButton
import app.operationdetails.composable.SytaRo as RatingBar
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoEvent
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionState
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionState.PeerAction
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Sends whichever action the state currently holds, so this one helper serves the block, unblock
 * and unprefer buttons; when matchingPeerAction is null no event is sent.
 */
private fun sendBlockEvent(onEvent: (SytaRoEvent) -> kotlin.Unit, state: SytaRoSectionState) {
    state.matchingPeerAction?.let { onEvent(SytaRoEvent.ApplyMatchingPeerAction(it)) }
}

/**
 * Forwards the value the rating bar reports unchanged, e.g. 4 becomes RateChanged(4); the bar is
 * then redrawn from state.rate, not from this value.
 */
private fun sendRatingEvent(onEvent: (SytaRoEvent) -> kotlin.Unit, rating: kotlin.Int) {
    onEvent(SytaRoEvent.RateChanged(rating))
}

/**
 * Submits the rate of the state the button's lambda captured; a RateChanged that updates the state
 * recomposes the button, so the lambda then carries the new rate.
 */
private fun sendCountEvent(onEvent: (SytaRoEvent) -> kotlin.Unit, state: SytaRoSectionState) {
    onEvent(SytaRoEvent.ApplyRate(state.rate))
}

/**
 * Composable con la sección para calificar al peer.
 */

@Composable
fun SytaRoSection(
    state: SytaRoSectionState,
    snackbarHostState: SnackbarHostState,
    onEvent: (SytaRoEvent) -> Unit,
    onReloadOperationDetails: () -> Unit,
    modifier: Modifier = Modifier,
    enableSytaRoButton: Boolean = false
) {
    // Needed by coil's ImageRequest.Builder below.
    val context = LocalContext.current

    val dimens = LocalDimensions.current
    // message to show in the snackbar
    var ratedPeerMessage by remember { mutableStateOf<String?>(null) }

    // Show the message once and clear it afterwards
    LaunchedEffect(ratedPeerMessage) {
        // showSnackbar suspends until the snackbar is dismissed, so the reset below waits for it;
        // setting a new message meanwhile changes the key, cancels this coroutine and restarts it
        // with the new text.
        ratedPeerMessage?.let { message ->
            snackbarHostState.showSnackbar(message)
            // Without this reset an identical text set later would not change the key and would
            // never be shown again.
            ratedPeerMessage = null
        }
    }
    // Sizes the card to its content's minimum intrinsic width, so long texts wrap rather than
    // widening the card.
    Box(modifier = modifier.width(IntrinsicSize.Min)) {
        Column(
            modifier = Modifier.padding(dimens.medium),
            verticalArrangement = Arrangement.spacedBy(dimens.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.padding(end = dimens.small)) {
                // state.profilePic is handed to coil as the data to load; crossfade animates the
                // change from the placeholder to the loaded picture.
                val imageRequest = ImageRequest.Builder(context)
                    .data(state.profilePic)
                    .crossfade(true)
                    .build()
                val placeholder = painterResource(R.drawable.ic_profile_placeholder)
                // Same drawable as the placeholder, so a failed load looks the same as one still
                // in progress.
                val error = painterResource(R.drawable.ic_profile_placeholder)
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.avatarSize).clip(CircleShape),
                    placeholder = placeholder,
                    error = error,
                    contentScale = ContentScale.Crop
                )

                // Box stacks its children, so the badge is drawn on top of the avatar at its
                // bottom-end corner.
                if (state.isVerified) {
                    Image(
                        painter = painterResource(R.drawable.ic_verified_badge),
                        contentDescription = "Verified",
                        modifier = Modifier.align(Alignment.BottomEnd).size(dimens.badgeSize)
                    )
                }
            }

            Text(
                text = state.rateExperienceTitle,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            // Rating
            RatingBar(
                state.rate,
                { sendRatingEvent(onEvent, it) },
                state.isRateApplied
            )

            // Only offer sending the rating while it has not been applied yet
            if (state.rate > 0 && !state.isRateApplied) {
                // The rate is passed as text into the button label, e.g. a rate of 3 resolves
                // rateButton("3").
                val label = StringResolver.resolve(getDefault().sytaRo().rateButton(state.rate.toString()))
                // This flag only picks the button's emphasis; both branches send the same
                // ApplyRate event.
                if (enableSytaRoButton) {
                    PrimaryButton(
                        modifier = Modifier.padding(top = dimens.small),
                        onClick = { sendCountEvent(onEvent, state) }
                    ) {
                        Text(text = label)
                    }
                } else {
                    SecondaryButton(
                        modifier = Modifier.padding(top = dimens.small),
                        onClick = { sendCountEvent(onEvent, state) }
                    ) {
                        Text(text = label)
                    }
                }
            }
            // A local val lets Kotlin smart-cast it to non-null in the checks below.
            val peerAction = state.matchingPeerAction

            if (peerAction != null) {
                // Only BLOCK and UNBLOCK have a disclaimer; UNPREFER gives null, so no caption is
                // drawn for it.
                val message = when (peerAction) {
                    PeerAction.BLOCK -> StringResolver.resolve(
                        LocalizableString(getDefault().operationDetails().bundle(), "BLOCK_CASHIER_DISCLAIMER")
                    )
                    PeerAction.UNBLOCK -> StringResolver.resolve(
                        LocalizableString(getDefault().operationDetails().bundle(), "UNBLOCK_CASHIER_DISCLAIMER")
                    )
                    PeerAction.UNPREFER -> null
                }
                message?.let { text ->
                    Text(
                        text = text,
                        modifier = Modifier.padding(top = dimens.small),
                        color = ThemeColor.textSecondary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.caption
                    )
                }

                // Exhaustive over the three actions; every button calls sendBlockEvent, which
                // reads state.matchingPeerAction again when clicked.
                when (peerAction) {
                    PeerAction.BLOCK -> {
                        // Same secondary style as UNBLOCK, but with the error color as content
                        // color.
                        SecondaryButton(
                            modifier = Modifier.padding(top = dimens.small),
                            colors = rememberButtonColors(
                                ThemeButtons.secondary.withContentColor(ThemeColor.error)
                            ),
                            onClick = { sendBlockEvent(onEvent, state) }
                        ) {
                            Text(text = stringResource(R.string.block_cashier))
                        }
                    }
                    PeerAction.UNBLOCK -> {
                        SecondaryButton(
                            modifier = Modifier.padding(top = dimens.small),
                            onClick = { sendBlockEvent(onEvent, state) }
                        ) {
                            Text(text = stringResource(R.string.unblock_cashier))
                        }
                    }
                    PeerAction.UNPREFER -> {
                        // Plain TextButton, without the padding the other two buttons get.
                        TextButton(
                            onClick = { sendBlockEvent(onEvent, state) }
                        ) {
                            Text(text = stringResource(R.string.unprefer_cashier))
                        }
                    }
                }
            }
        }

        // Passes the matching-peer status response to ResponseHandler with the snackbar host and
        // no content of its own.
        ResponseHandler(
            state.getMatchingPeerStatusResponse,
            snackbarHostState
        )

        // on peer rated: reload the operation details and show the confirmation
        ResponseHandler(
            state.sytaRoResponse,
            snackbarHostState,
            false
        ) {
            // The Unit key means this runs once for as long as this content stays in composition;
            // leaving and re-entering would run it again.
            LaunchedEffect(Unit) {
                onReloadOperationDetails()
                // Built from state.peerName as it is when the effect runs; setting it restarts the
                // snackbar effect above.
                ratedPeerMessage =
                    StringResolver.resolve(
                        getDefault().operationDetails().commonRatingRatedPeer(state.peerName)
                    )
            }
        }

        // on peer unpreferred
        ResponseHandler(
            state.applyMatchingPeerActionResponse,
            snackbarHostState,
            false
        ) {
            LaunchedEffect(Unit) {
                // The action is read when the effect runs; BLOCK and UNBLOCK responses put no
                // message here, only UNPREFER does.
                if (state.matchingPeerAction == PeerAction.UNPREFER) {
                    ratedPeerMessage = StringResolver.resolve(
                        LocalizableString(
                            getDefault().operationDetails().bundle(),
                            "COMMON_MATCHING_PEER_UNPREFER_SNACKBAR"
                        )
                    )
                }
            }
        }
    }
}
