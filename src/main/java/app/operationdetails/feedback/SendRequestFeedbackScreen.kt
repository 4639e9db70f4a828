/*
 * Renders the screen shown after a send or request operation finishes: a colored header reporting
 * success or cancellation, a promotional card, and a bottom home button, all inside a coach mark
 * layout. SendRequestFeedbackScreen gets a view model, passes it the operation details, and hands
 * the collected state and navigation callbacks to SendRequestFeedbackScreenContent. In inspection
 * mode it renders a default state instead, so no view model is created. The content asks the
 * CoachMarkLayout scope to show the keys listed in state. It also passes that scope as a
 * CoachMarkController to the success header, whose details link is a target, and reports
 * completion back through the view model's onCoachMarkFinished.
 */
package app.operationdetails.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.currency2.Money
import app.di2.appStrings
import app.domain.enums.TransactionType
import app.operation.details.OperationDetails
import app.operation.state.FeedbackCoachMark
import obritra.ObriTraCard
import app.resources.R
import app.theme2.TorrerixColors
import app.theme2.TorrerixTheme
import app.theme2.LocalDimensions
import app.ui.coachmark.CoachMarkCard
import sh.CoachMarkController
import ui.state.CoachMarkLayout
import localization.LocalizableString
import localization.text.resolve
import com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.SendRequestCompletedFeedbackScreenState
import com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.SendRequestCompletedFeedbackViewModel

@Composable
fun SendRequestFeedbackScreen(
    operationDetails: OperationDetails,
    onGoHome: () -> Unit,
    onGoToTransactionDetails: () -> Unit,
    onGoToUSBankAccount: () -> Unit,
    onGoToInviteFriends: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In previews this renders PreviewContent and returns before hiltViewModel is reached, so no
    // view model or injection is needed in inspection mode.
    if (LocalInspectionMode.current) {
        PreviewContent()
        return
    }

    val viewModel = hiltViewModel<SendRequestCompletedFeedbackViewModel>()
    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
    // Keyed on operationDetails, so initialization runs on first composition and again only when a
    // different details value is passed, not on every recomposition.
    LaunchedEffect(operationDetails) {
        viewModel.initWithOperationDetails(operationDetails)
    }

    // readScreenState reads State.value during composition, so this call recomposes each time the
    // view model emits a new screen state.
    SendRequestFeedbackScreenContent(
        state = screenState.readScreenState(),
        onGoHome = onGoHome,
        onGoToTransactionDetails = onGoToTransactionDetails,
        onGoToUSBankAccount = onGoToUSBankAccount,
        onGoToInviteFriends = onGoToInviteFriends,
        onCoachMarkFinished = viewModel::onCoachMarkFinished,
        modifier = modifier
    )
}

/**
 * Renders the content with a default-constructed screen state and no-op callbacks so the layout
 * can be inspected without navigation or a view model.
 */
@Composable
private fun PreviewContent() {
    TorrerixTheme {
        SendRequestFeedbackScreenContent(
            state = SendRequestCompletedFeedbackScreenState(),
            onGoHome = { },
            onGoToTransactionDetails = {},
            onGoToUSBankAccount = {},
            onGoToInviteFriends = {},
            onCoachMarkFinished = {},
            modifier = Modifier
        )
    }
}

/**
 * Stateless content: everything it shows comes from state, and every user action leaves through
 * one of the callback parameters.
 */
@Composable
private fun SendRequestFeedbackScreenContent(
    state: SendRequestCompletedFeedbackScreenState,
    onGoHome: () -> Unit,
    onGoToTransactionDetails: () -> Unit,
    onGoToUSBankAccount: () -> Unit,
    onGoToInviteFriends: () -> Unit,
    onCoachMarkFinished: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scaffoldState = rememberScaffoldState()
    val dimensions = LocalDimensions.current
    // coachMarkContent is called with a key and draws a card only when that key is in
    // coachMarksPresentedKeys; an absent key draws nothing. The card gets the layout scope's move
    // and hide functions, so stepping and dismissal stay inside CoachMarkLayout.
    CoachMarkLayout(
        onFinished = { onCoachMarkFinished() },
        coachMarkContent = { key ->
            val coachMarkState = state.coachMarksPresentedKeys[key]
            if (coachMarkState != null) {
                CoachMarkCard(
                    coachMarkState,
                    this::moveToNextCoachMark,
                    this::hideCoachMark,
                    Modifier.padding(dimensions.medium)
                )
            }
        }
    ) {
        // Keyed on the map, so coach marks are requested again whenever the presented keys change;
        // an empty map requests nothing, and all keys are passed together in one spread call.
        LaunchedEffect(state.coachMarksPresentedKeys) {
            if (state.coachMarksPresentedKeys.isNotEmpty()) {
                this@CoachMarkLayout.showCoachMarks(*state.coachMarksPresentedKeys.keys.toTypedArray())
            }
        }
        Scaffold(
            scaffoldState = scaffoldState,
            bottomBar = {
                Surface(
                    color = TorrerixColors.bottomBarBackground,
                    elevation = dimensions.small
                ) {
                    // navigationBarsPadding sits on the button rather than the Surface, so the bar
                    // background extends under the navigation bar while the button stays above it.
                    Button(
                        onClick = onGoHome,
                        modifier = Modifier
                            .navigationBarsPadding()
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = LocalizableString(appStrings.operationDetails.table, "HOME").resolve(),
                            modifier = Modifier.padding(LocalDimensions.current.medium)
                        )
                    }
                }
            },
        ) { contentPadding ->
            Box(
                modifier = modifier
                    .padding(contentPadding)
            ) {
                // The column scrolls vertically, so the header and card stay reachable on short
                // screens; spacedBy adds medium spacing between the header and the card.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(dimensions.medium)
                ) {
                    // Completed is matched as a single value, while Canceled is matched by type,
                    // which smart-casts headerState so its title can be read below.
                    when (state.headerState) {
                        SendRequestCompletedFeedbackScreenState.HeaderState.Completed -> {
                            // Passing the CoachMarkLayout receiver lets the header mark its
                            // details link as a coach mark target that the showCoachMarks call
                            // above can point at.
                            SuccessHeaderSection(
                                coachMarkController = this@CoachMarkLayout,
                                money = state.amount,
                                message = state.peerDisplayName,
                                isMine = state.isMine,
                                type = state.operationType,
                                onClick = onGoToTransactionDetails,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }

                        is SendRequestCompletedFeedbackScreenState.HeaderState.Canceled -> {
                            ErrorHeaderSection(
                                title = state.headerState.title,
                                onClick = onGoToTransactionDetails,
                            )
                        }

                    }
                    // No top padding is set because the column's spacedBy already separates the
                    // card from the header.
                    val cardPadding = PaddingValues(
                        start = dimensions.medium,
                        end = dimensions.medium,
                        bottom = dimensions.medium
                    )
                    // Exactly one card is shown: the US bank account card when the state supports
                    // it, otherwise the invite friends card. clickable comes after padding, so the
                    // padded margin is not tappable.
                    if (state.supportsUSBankAccount) {
                        USBankAccountCard(
                            modifier = Modifier
                                .padding(cardPadding)
                                .clickable { onGoToUSBankAccount() }
                                .fillMaxWidth()
                        )
                    } else {
                        InviteFriendsCard(
                            modifier = Modifier
                                .padding(cardPadding)
                                .clickable { onGoToInviteFriends() }
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Header shown for a canceled operation.
 */
@Composable
private fun ErrorHeaderSection(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Background comes before padding, so the error color also covers the padded area; unlike the
    // success header, no statusBarsPadding is applied here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(TorrerixColors.errorBackground)
            .padding(
                horizontal = dimensions.medium,
                vertical = dimensions.large,
            ),
        verticalArrangement = Arrangement.spacedBy(dimensions.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so contentDescription is null and the title text carries the
        // meaning.
        Icon(
            painter = painterResource(R.drawable.ic_feedback_error),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensions.large)
                .size(dimensions.xLarge),
            tint = TorrerixColors.errorIcon
        )
        Text(
            text = title,
            modifier = Modifier.padding(bottom = dimensions.small),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
        // The underlined text acts as a link; because clickable follows the top padding, only the
        // text area itself responds to taps.
        Text(
            text = LocalizableString(appStrings.operationDetails.table, "COMMON_DETAILS").resolve(),
            modifier = Modifier
                .padding(top = dimensions.small)
                .clickable(onClick = onClick),
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Header for a completed operation; its details link is a coach mark target.
 */
@Composable
private fun SuccessHeaderSection(
    coachMarkController: CoachMarkController,
    money: Money,
    message: String,
    isMine: Boolean,
    type: TransactionType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Background is applied before statusBarsPadding, so the success color fills the area behind
    // the status bar while the content starts below it.
    Column(
        modifier = modifier
            .background(TorrerixColors.successBackground)
            .statusBarsPadding()
            .padding(
                horizontal = dimensions.medium,
                vertical = dimensions.large,
            ),
        verticalArrangement = Arrangement.spacedBy(dimensions.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_feedback_success),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensions.large)
                .size(dimensions.xLarge)
        )

        // && binds tighter than ||, so the sentence reads "sent to" for SEND when isMine is true,
        // or for SEND_REQUEST when isMine is false. For example, SEND with isMine false and
        // SEND_REQUEST with isMine true both fall to "received from", as does every other type.
        val headerText =
            if (type == TransactionType.SEND && isMine || type == TransactionType.SEND_REQUEST && !isMine) {
                appStrings.feedback.sentTo(
                    money.format(),
                    message
                ).resolve()
            } else {
                appStrings.feedback.receivedFrom(
                    money.format(),
                    message
                ).resolve()
            }
        Text(
            text = headerText,
            modifier = Modifier.padding(bottom = dimensions.small),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )

        // coachMarkTarget is available only inside with(coachMarkController). It tags this link
        // with FeedbackCoachMark.VIEW_DETAILS, so a card appears here only when the state's
        // presented keys contain that key.
        Text(
            text = LocalizableString(appStrings.operationDetails.table, "COMMON_DETAILS").resolve(),
            modifier = with(coachMarkController) {
                Modifier
                    .padding(top = dimensions.small)
                    .clickable(onClick = onClick)
                    .coachMarkTarget(FeedbackCoachMark.VIEW_DETAILS)
            },
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Returns the state's current value; reading it inside a composable subscribes the caller to later
 * changes.
 */
private fun State<SendRequestCompletedFeedbackScreenState>.readScreenState() = value

@Composable
private fun InviteFriendsCard(modifier: Modifier = Modifier) {
    // Builds the card from a drawable, a localized title, and a trailing arrow icon; the caller
    // supplies padding, click handling and width through modifier.
    ObriTraCard(
        R.drawable.ic_invite_friends,
        LocalizableString(appStrings.referral.table, "INVITE_YOUR_FRIENDS").resolve(),
        { Icon(Icons.Default.KeyboardArrowRight, contentDescription = null) },
        modifier,
    )
}

@Composable
private fun USBankAccountCard(modifier: Modifier = Modifier) {
    // Same card layout as InviteFriendsCard with the bank account icon and title; navigation is
    // attached by the caller's clickable modifier.
    ObriTraCard(
        R.drawable.ic_us_bank_account,
        LocalizableString(appStrings.operationDetails.table, "OPEN_US_BANK_ACCOUNT_CARD_TITLE").resolve(),
        { Icon(Icons.Default.KeyboardArrowRight, contentDescription = null) },
        modifier,
    )
}
