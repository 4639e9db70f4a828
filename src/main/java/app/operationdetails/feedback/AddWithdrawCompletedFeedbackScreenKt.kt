/*
 * Shows the result screen after an add-funds or withdraw operation completes. It has a header with
 * the amount and a details link, an optional promotion tag, a rating card, an optional feedback
 * banner, an invite card and a go-home bottom button. The first overload gets two view models from
 * Hilt and passes the operation details to both. It also refreshes data whenever the host resumes.
 * It then hands plain state and callbacks to the second overload, which draws everything inside a
 * coach-mark layout. That layout tags three areas for a guided tour that starts once the state
 * holds coach-mark cards.
 */
package app.operationdetails.feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import browser.openUrl
import sh.CoachMarkController
import ui.state.CoachMarkLayout
import app.ui.coachmark.CoachMarkCard
import com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.AddWithdrawCompletedFeedbackViewModel
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionEvent
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionState
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionViewModel
import app.resources.R
import app.operation.state.AddWithdrawCompletedFeedbackScreenState
import app.operation.state.CesUserType
import app.operation.state.FeedbackCoachMark
import kotlinx.coroutines.delay
import localization.LocalizableString
import localization.localizedGlobal
import app.currency2.Money
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.operationdetails.composable.TagPromotionAppliedRow
import app.sytaro.ui.SytaRoSection
import resolver.stringResolver
import operationdetails.navigation.navigateToTransactionDetails as navigateToOperationDetails
import theme.AppColors
import theme.LocalDimensions

/**
 * Stateful entry point. It owns the view-model wiring and lifecycle hooks, so the overload below
 * only renders what it is given.
 */
@Composable
fun AddWithdrawCompletedFeedbackScreen(
    operationDetails: OperationDetails,
    navController: NavController,
    onGoHome: () -> Unit,
    onGoToReferrals: () -> Unit,
    onReloadOperationDetails: () -> Unit,
    onRefreshLocallyOperationDetails: () -> Unit,
    modifier: Modifier = Modifier,
    model: AddWithdrawCompletedFeedbackViewModel = hiltViewModel(),
    sytaRoModel: SytaRoSectionViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Both flows are collected with the lifecycle-aware collector, so they are only gathered while
    // the lifecycle is at least started; a new value recomposes the screen.
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val sytaRoState by sytaRoModel.screenState.collectAsStateWithLifecycle()

    // Keyed on the details object. The block runs again only when a value that is not equal
    // arrives, and doing so cancels the previous run. The main model is always initialised, but
    // the second model only receives details of the OperationDetails2 subtype; any other subtype
    // leaves it untouched.
    LaunchedEffect(operationDetails) {
        model.initWithOperationDetails(operationDetails)
        if (operationDetails is OperationDetails2) {
            sytaRoModel.setOperationDetails(operationDetails)
        }
    }

    DisposableEffect(lifecycleOwner) {
        // The observer reacts to resume events only, for example coming back from the browser
        // opened by the feedback banner. It refreshes the details locally and asks the second
        // model to reload its matching-peer action with a false flag.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onRefreshLocallyOperationDetails()
                sytaRoModel.reloadMatchingPeerAction(false)
            }
        }
        // The lifecycle replays events up to its current state to a newly added observer. So if
        // the owner is already resumed, the refresh also runs once right after registration.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when the owner key changes, keeps a stale lambda
        // from firing against a screen that has left composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Each callback is wrapped in a lambda that routes to the models or the nav controller. The
    // details link navigates by the operation id captured from the current details.
    AddWithdrawCompletedFeedbackScreen(
        state = screenState,
        sytaRoSectionState = sytaRoState,
        onSytaRoEvent = sytaRoModel::onEvent,
        onGoToTransactionDetails = {
            navController.navigateToOperationDetails(operationDetails.id)
        },
        onGoHome = onGoHome,
        onGoToReferrals = onGoToReferrals,
        onReloadOperationDetails = onReloadOperationDetails,
        onCoachMarkFinished = { model.onCoachMarkFinished() },
        onCesBannerClick = { userType -> model.userClickedOnTypeForm(userType) },
        modifier = modifier
    )
}

/**
 * Stateless overload that only reads the given state and reports user actions through callbacks,
 * so it can be driven without view models.
 */
@Composable
fun AddWithdrawCompletedFeedbackScreen(
    state: AddWithdrawCompletedFeedbackScreenState,
    sytaRoSectionState: SytaRoSectionState,
    onSytaRoEvent: (SytaRoSectionEvent) -> Unit,
    onGoToTransactionDetails: () -> Unit,
    onGoHome: () -> Unit,
    onGoToReferrals: () -> Unit,
    onReloadOperationDetails: () -> Unit,
    onCoachMarkFinished: () -> Unit,
    onCesBannerClick: (CesUserType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scaffoldState = rememberScaffoldState()
    // Remembered across recompositions. It works as a one-shot trigger for the snackbar effect
    // below.
    var showUnpreferSnackbar by remember { mutableStateOf(false) }
    val dimensions = LocalDimensions.current
    val context = LocalContext.current

    // Keyed on the flag: setting it to true starts the effect, and setting it back to false starts
    // it again but does nothing.
    LaunchedEffect(showUnpreferSnackbar) {
        if (showUnpreferSnackbar) {
            // This call suspends until the snackbar is dismissed or times out. So the flag is only
            // cleared after the message has gone.
            scaffoldState.snackbarHostState.showSnackbar(
                stringResolver(
                    LocalizableString(
                        localizedGlobal.operationDetails.namespace,
                        "COMMON_MATCHING_PEER_UNPREFER_SNACKBAR",
                    ),
                ),
            )
            // Clearing the flag lets a later true value restart the effect. Without it the key
            // would never change again and the snackbar could show only once.
            showUnpreferSnackbar = false
        }
    }

    // Everything inside this block runs with the layout as receiver. That is what makes
    // coachMarkTarget, showCoachMarks and the card navigation calls available.
    CoachMarkLayout(
        onFinished = onCoachMarkFinished,
        coachMarkContent = { key ->
            val cardState = state.coachMarkCardStates[key]
            if (cardState != null) {
                // The second and third arguments advance the tour and close it. When the tour
                // finishes the layout calls onCoachMarkFinished, which the stateful overload
                // routes to the model.
                CoachMarkCard(
                    cardState,
                    { moveToNextCoachMark() },
                    { hideCoachMark() },
                    Modifier.padding(dimensions.spacingMedium),
                )
            }
        },
    ) {
        // Start the coach-mark tour shortly after the screen shows any coach marks.
        LaunchedEffect(state.coachMarkCardStates) {
            // An empty map skips the tour entirely. Because the effect is keyed on the map, a new
            // map during the 250 ms delay cancels the pending start and begins a fresh wait.
            if (state.coachMarkCardStates.isNotEmpty()) {
                delay(250L)
                // The keys are spread into varargs. The tour order is the map's iteration order,
                // for example VIEW_DETAILS, CASHIER_RATE, CES_FEEDBACK if the map was built in
                // that order.
                showCoachMarks(*state.coachMarkCardStates.keys.toTypedArray())
            }
        }

        // The scaffold's snackbar host is shared by the effect above and the rating section. The
        // content is padded by contentPadding so the bottom bar never covers the last card.
        Scaffold(
            scaffoldState = scaffoldState,
            bottomBar = {
                Card(
                    backgroundColor = AppColors.bottomBarBackground,
                    elevation = dimensions.spacingSmall,
                ) {
                    // The navigation-bar inset is applied to the button itself, so its text stays
                    // clear of the system navigation bar while the card behind it reaches the
                    // screen edge.
                    Button(
                        onClick = onGoHome,
                        modifier = Modifier
                            .navigationBarsPadding()
                            .fillMaxWidth(),
                    ) {
                        Text(
                            text = stringResolver(
                                LocalizableString(
                                    localizedGlobal.operationDetails.namespace,
                                    "GO_HOME",
                                ),
                            ),
                        )
                    }
                }
            },
        ) { contentPadding ->
            Box(modifier = modifier.padding(contentPadding)) {
                // The whole body scrolls as one column. spacedBy puts the medium gap between the
                // header, tag, cards and banners without per-item margins.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
                ) {
                    // Passes the coach-mark receiver explicitly because HeaderSection is a plain
                    // function and needs it to tag its details link.
                    HeaderSection(
                        this@CoachMarkLayout,
                        state.isAddingFunds,
                        state.amount,
                        onGoToTransactionDetails,
                    )

                    // Copied into a local so the null check smart-casts. A property of the state
                    // class read twice could not be smart-cast across modules.
                    val tagPromotion = state.tagPromotion
                    if (tagPromotion != null) {
                        TagPromotionAppliedRow(tagPromotion, Modifier.padding(dimensions.spacingMedium))
                    }

                    // The card carrying the CASHIER_RATE target wraps the whole rating section, so
                    // the tour highlights that card.
                    Card(
                        modifier = Modifier
                            .padding(horizontal = dimensions.spacingMedium)
                            .coachMarkTarget(FeedbackCoachMark.CASHIER_RATE)
                            .fillMaxWidth(),
                        elevation = dimensions.spacingMedium,
                    ) {
                        // Receives the scaffold's snackbar host, so its messages appear in the
                        // same place as the unprefer snackbar.
                        SytaRoSection(
                            sytaRoSectionState,
                            scaffoldState.snackbarHostState,
                            onSytaRoEvent,
                            onReloadOperationDetails,
                        )
                    }

                    // The banner appears only when the state has a link; with a null link it is
                    // omitted, and so is its coach-mark target.
                    val cesFormUrl = state.cesLink
                    if (cesFormUrl != null) {
                        CESScreen(
                            modifier = Modifier
                                .padding(
                                    start = dimensions.spacingMedium,
                                    end = dimensions.spacingMedium,
                                    bottom = dimensions.spacingMedium,
                                )
                                .clickable {
                                    // The URL opens first and then the click is reported with the
                                    // current user type, so the model learns which banner variant
                                    // was tapped.
                                    openUrl(context, cesFormUrl)
                                    onCesBannerClick(state.cesUserType)
                                }
                                .fillMaxWidth()
                                .coachMarkTarget(FeedbackCoachMark.CES_FEEDBACK),
                            userType = state.cesUserType,
                        )
                    }

                    // Always shown, with no coach-mark target. The click is attached here by the
                    // caller, so the card itself handles no input.
                    InviteFriendCard(
                        modifier = Modifier
                            .padding(
                                start = dimensions.spacingMedium,
                                end = dimensions.spacingMedium,
                                bottom = dimensions.spacingMedium,
                            )
                            .clickable { onGoToReferrals() }
                            .fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/**
 * Header with the completion icon, a title naming the amount, and an underlined link to the
 * operation details.
 */
@Composable
private fun HeaderSection(
    controller: CoachMarkController,
    isAddingFunds: Boolean,
    amount: Money,
    onGoToTransaction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier
            .background(AppColors.headerBackground)
            .statusBarsPadding()
            .padding(horizontal = dimensions.spacingMedium, vertical = dimensions.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(dimensions.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_operation_completed),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensions.spacingLarge)
                .size(dimensions.iconSize),
        )

        // The flag picks the message. For example, with isAddingFunds true the formatted amount
        // fills the add-completed title; with false it fills the withdraw-success title.
        val title = if (isAddingFunds) {
            stringResolver(localizedGlobal.operationDetails.addMakerCompletedTitle(amount.format()))
        } else {
            stringResolver(localizedGlobal.operationDetails.withdrawSuccessTitle(amount.format()))
        }
        Text(
            text = title,
            modifier = Modifier.padding(bottom = dimensions.spacingSmall),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )

        val detailsLabel = stringResolver(
            LocalizableString(
                localizedGlobal.operationDetails.namespace,
                "COMMON_DETAILS",
            )
        )
        Text(
            text = detailsLabel,
            modifier = with(controller) {
                Modifier
                    .padding(top = dimensions.spacingSmall)
                    .coachMarkTarget(FeedbackCoachMark.VIEW_DETAILS)
            }.clickable { onGoToTransaction() },
            textDecoration = TextDecoration.Underline,
        )
    }
}

/**
 * Feedback banner. The caller supplies padding, click handling and the coach-mark target through
 * the modifier, while this function only lays out the image and two text lines.
 */
@Composable
private fun CESScreen(
    modifier: Modifier,
    userType: CesUserType,
) {
    val dimensions = LocalDimensions.current
    Card(
        modifier = modifier,
        elevation = dimensions.spacingMedium,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensions.spacingMedium,
                vertical = dimensions.bannerPadding,
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_rate_experience),
                contentDescription = null,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensions.spacingExtraSmall),
            ) {
                // Only NEW users see the first-transaction title. Any other user type falls
                // through to the generic title.
                val title = if (userType == CesUserType.NEW) {
                    stringResolver(
                        LocalizableString(
                            localizedGlobal.operationDetails.namespace,
                            "RATE_YOUR_EXPERIENCE_1ST_TRX_BANNER_TITLE",
                        )
                    )
                } else {
                    stringResolver(
                        LocalizableString(
                            localizedGlobal.operationDetails.namespace,
                            "RATE_YOUR_EXPERIENCE_BANNER_TITLE",
                        )
                    )
                }
                Text(
                    text = title,
                    style = MaterialTheme.typography.h6,
                )
                // The call-to-action line stays the same for every user type.
                Text(
                    text = stringResolver(
                        LocalizableString(
                            localizedGlobal.operationDetails.namespace,
                            "RATE_YOUR_EXPERIENCE_BANNER_CTA",
                        )
                    ),
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

/**
 * Referral banner with fixed localized texts from the referral namespace. Its layout matches the
 * feedback banner except for the hard-coded 12 dp vertical padding.
 */
@Composable
private fun InviteFriendCard(
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Card(
        modifier = modifier,
        elevation = dimensions.spacingMedium,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = dimensions.spacingMedium, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_invite_friends),
                contentDescription = null,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensions.spacingExtraSmall),
            ) {
                Text(
                    text = stringResolver(
                        LocalizableString(
                            localizedGlobal.referral.namespace,
                            "INVITE_YOUR_FRIENDS",
                        )
                    ),
                    style = MaterialTheme.typography.h6,
                )
                Text(
                    text = stringResolver(
                        LocalizableString(
                            localizedGlobal.referral.namespace,
                            "TITLE",
                        )
                    ),
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}
