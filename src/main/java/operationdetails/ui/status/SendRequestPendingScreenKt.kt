/*
 * Renders a status screen for a pending send request from a view model's state. The public
 * composable gets its view model from Hilt, collects the screen state in a lifecycle-aware way,
 * and starts the model's initialisation with the given operation details. It then passes the state
 * and navigation callbacks to a private stateless overload that draws the whole layout. That
 * overload holds no screen data of its own: every exit and link is handed back to the caller
 * through the callbacks. One of two promotional cards, or none, is picked from the state's type.
 */
package operationdetails.ui.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.LocaleProvider
import app.operation.details.OperationDetails
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.TitleToolbars
import app.base.ActivityUtils.copyToClipboard
import designsystem.R
import localization.LocalizableString
import localization.StringResolver
import obritra.ObriTraCard
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.SendRequestPendingScreenState
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.SendRequestPendingViewModel

/**
 * Stateless overload that takes a ready state and the callbacks, so it can be drawn without a view
 * model.
 */
@Composable
private fun SendRequestPendingScreen(
    state: SendRequestPendingScreenState,
    onGoToHome: () -> Unit,
    onGoToTransactionDetails: () -> Unit,
    onGoToUSBankAccount: () -> Unit,
    onGoToInviteFriends: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same scaffold state survives recompositions of this screen.
    val scaffoldState = rememberScaffoldState()
    val dimens = LocalDimensions.current
    // Read here in composition because the copy icon's click lambda is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current

    // The bottom bar gets an unresolved LocalizableString, while the body texts below resolve
    // theirs through StringResolver. In the column, contentPadding is applied before
    // verticalScroll so the content clears both bars. The inner dimens.medium padding is applied
    // after it, so that padding scrolls with the content.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbars.showTitleToolbarWithActions(
                title = state.title,
                navigationIcon = {
                    IconButton(onClick = onGoToHome) {
                        // Closing through the toolbar calls onGoToHome, the same callback as the
                        // bottom button, so both exits lead to one destination.
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            BottomBarWithButton(
                text = LocalizableString(LocaleProvider.default.operationDetails.source, "HOME"),
                variant = ButtonVariant.SECONDARY,
                onClick = onGoToHome,
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(dimens.medium)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimens.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative illustration with no content description, pushed down by an extra large
            // top padding.
            Image(
                painter = painterResource(R.drawable.send_request_pending_illustration),
                contentDescription = null,
                modifier = Modifier.padding(top = dimens.large),
            )

            Text(
                text = StringResolver.resolve(
                    LocalizableString(LocaleProvider.default.operationDetails.source, "SEND_REQUEST_MAKER_CREATED_HEADER")
                ),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3,
            )
            // The description comes from one of two string sources. If isPeerTorrerixUser is true,
            // it uses the operation-details text; otherwise it uses the guest-user warning from
            // the payout source.
            Text(
                text = StringResolver.resolve(
                    if (state.isPeerTorrerixUser) {
                        LocalizableString(LocaleProvider.default.operationDetails.source, "SEND_REQUEST_MAKER_CREATED_DESCRIPTION")
                    } else {
                        LocalizableString(LocaleProvider.default.payout.source, "SINGLE_PAYOUT_WARNING_GUEST_USER")
                    }
                ),
                color = AppTheme.secondaryTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )

            // Shows the raw transaction id next to a copy icon, spaced by dimens.small.
            Row(horizontalArrangement = Arrangement.spacedBy(dimens.small)) {
                Text(state.transactionId)
                // Copies the transaction id to the clipboard
                Icon(
                    painter = painterResource(R.drawable.ic_copy),
                    contentDescription = null,
                    modifier = Modifier.clickable { copyToClipboard(context, state.transactionId) },
                )
            }

            // Underlined text acting as a link; tapping it only calls onGoToTransactionDetails.
            Text(
                text = StringResolver.resolve(
                    LocalizableString(LocaleProvider.default.operationDetails.source, "MORE_DETAILS_BTN")
                ),
                modifier = Modifier.clickable { onGoToTransactionDetails() },
                textDecoration = TextDecoration.Underline,
            )

            // Shared by both cards. Padding comes before clickable in each modifier chain, so the
            // vertical padding lies outside the tappable area.
            val cardPadding = PaddingValues(vertical = dimens.medium)
            // Branches on the nullable card type: each enum value draws its card with its own
            // callback, and null draws nothing.
            when (state.obriTraType) {
                SendRequestPendingScreenState.ObriTraType.OPEN_US_BANK_ACCOUNT -> {
                    USBankAccountCard(
                        Modifier
                            .padding(cardPadding)
                            .clickable { onGoToUSBankAccount() }
                            .fillMaxWidth()
                    )
                }
                SendRequestPendingScreenState.ObriTraType.BECOME_AMBASSADOR -> {
                    BecomeAmbassadorCard(
                        Modifier
                            .padding(cardPadding)
                            .clickable { onGoToInviteFriends() }
                            .fillMaxWidth()
                    )
                }
                null -> {
                    // no Banner to show
                }
            }
        }
    }
}

/**
 * Public entry point; the model defaults to the Hilt-scoped instance, and callers may pass their
 * own.
 */
@Composable
fun SendRequestPendingScreen(
    operationDetails: OperationDetails,
    onGoToHome: () -> Unit,
    onGoToTransactionDetails: () -> Unit,
    onGoToUSBankAccount: () -> Unit,
    onGoToInviteFriends: () -> Unit,
    modifier: Modifier = Modifier,
    model: SendRequestPendingViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // screen.
    val state by model.screenState.collectAsStateWithLifecycle()
    // Keyed on operationDetails, so initialisation runs on first composition and again only when a
    // non-equal value is passed, not on every recomposition. Until the model updates its state,
    // the screen shows whatever initial state the model exposes.
    LaunchedEffect(operationDetails) {
        model.initWithOperationDetails(operationDetails)
    }

    SendRequestPendingScreen(
        state = state,
        onGoToHome = onGoToHome,
        onGoToTransactionDetails = onGoToTransactionDetails,
        onGoToUSBankAccount = onGoToUSBankAccount,
        onGoToInviteFriends = onGoToInviteFriends,
        modifier = modifier,
    )
}

/**
 * Card with the US bank account icon, a title resolved from the operation-details source and a
 * fixed body text; the click behaviour comes from the caller's modifier.
 */
@Composable
private fun USBankAccountCard(modifier: Modifier = Modifier) {
    ObriTraCard(
        iconRes = R.drawable.us_bank_account_banner,
        title = StringResolver.resolve(
            LocalizableString(LocaleProvider.default.operationDetails.source, "OPEN_US_BANK_ACCOUNT_CARD_TITLE")
        ),
        body = {
            Text("Link your U.S. bank account to get paid in as little as 4 hours.")
        },
        modifier = modifier
    )
}

/**
 * Same structure as the bank account card, but its title is resolved from the dashboard source and
 * tapping is wired to the invite-friends callback by the caller.
 */
@Composable
private fun BecomeAmbassadorCard(modifier: Modifier = Modifier) {
    ObriTraCard(
        iconRes = R.drawable.ambassador_banner,
        title = StringResolver.resolve(
            LocalizableString(LocaleProvider.default.dashboard.source, "AMBASSADOR_BANNER_TITLE")
        ),
        body = {
            Text("You can invite people and get 30% of their transaction fees.")
        },
        modifier = modifier
    )
}
