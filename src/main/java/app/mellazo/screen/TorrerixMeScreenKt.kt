/*
 * Renders a landing page for a shareable personal link, driven by state from a view model. The
 * public composable gets that state, registers a launcher for the virtual-account flow and hands
 * everything to a private stateless overload. That overload builds the top bar, a bottom bar that
 * depends on sign-up status and the activation flags, a scrollable body and a modal bottom sheet
 * whose content follows state.bottomSheetContent. Hiding the sheet is reported back through
 * onDismissBottomSheet, so the view model can keep the sheet content in step with what the user
 * sees. Load results in the state are passed to response handlers that report through the
 * scaffold's snackbar host.
 */
package app.mellazo.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.payments.presentation.ui.viewmodel.TorrerixMeScreenViewModel
import com.torrerix.android.features.payments.presentation.ui.viewmodel.PaymentsBottomSheetContent
import com.torrerix.android.features.payments.presentation.ui.viewmodel.TorrerixMeState
import app.bridge.model.BridgeSignUpStatus
import app.di.messages
import app.message.handler.LoadResult
import app.payments.R
import app.payments.ui.renderBottomBar
import app.payments.ui.TransactionFeesBottomSheet
import app.session.VirtualAccountContract
import app.session.NoOpHolder
import app.session.SessionEvent
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.LocalDimensions
import app.theme.appTypography
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.alertbox.AlertBanner
import app.ui.alertbox.EmptyBoxAndHide
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.HtmlText
import app.ui.component.PrimaryButton
import app.ui.component.ResponseHandler
import app.ui.component.TaggedText
import app.ui.component.TitleToolbar
import app.ui.component.buildTextTags
import app.ui.local.LocalActivity
import app.intent.copyToClipboard
import app.intent.shareText
import localization.LocalizableString
import localization.resolver.resolve
import verification.isApproved
import verification.isNotStarted
import verification.isRejected

/**
 * Entry point for navigation. It turns view model state and activity results into the callbacks of
 * the stateless overload, so the layout code never touches the view model directly.
 */
@Composable
fun TorrerixMeScreen(
    onNavigateBack: () -> Unit,
    onLogoutRequired: () -> Unit,
    onNavigateToSettingsVerification: () -> Unit,
    onNavigateToSettingsProfile: () -> Unit,
    onNavigateToTorrerixMeQrCode: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tooling previews render sample state instead of the view model
    if (LocalInspectionMode.current) {
        Preview(modifier = modifier)
        // Returning here keeps hiltViewModel and the activity-result launcher out of tooling
        // previews. The inspection flag does not change during a composition, so the early return
        // does not swap composables in and out at runtime.
        return
    }

    // The view model comes from the nearest ViewModelStoreOwner, so it outlives recompositions and
    // configuration changes of this screen.
    val viewModel = hiltViewModel<TorrerixMeScreenViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background are only drawn after the screen is visible again.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Each result of the virtual-account flow maps to a navigation callback. A plain close leaves
    // the user on this screen, a verification request opens verification settings, and a logout
    // request is passed up to the caller.
    val launcher = rememberLauncherForActivityResult(
        contract = VirtualAccountContract(),
        onResult = { result ->
            when (result) {
                is SessionEvent.ClosedEvent -> Unit
                is SessionEvent.GoToVerificationEvent -> onNavigateToSettingsVerification()
                is SessionEvent.LogOutRequiredEvent -> onLogoutRequired()
            }
        },
    )

    // All view model actions are passed as method references, so the stateless overload can be
    // reused with fake lambdas, as Preview does.
    TorrerixMeScreen(
        state = state,
        onNavigateBack = onNavigateBack,
        onShowTransactionFeesInformation = viewModel::onShowTransactionFeesInformation,
        onDismissBottomSheet = viewModel::onDismissBottomSheet,
        onStartVirtualAccount = { launcher.launch(NoOpHolder()) },
        onShareTorrerixMeInformationCheckChange = viewModel::onShareTorrerixMeInformationCheckChange,
        onSaveShareTorrerixMeInformation = viewModel::onSaveShareTorrerixMeInformation,
        onTurnOffTorrerixMe = viewModel::onTurnOffTorrerixMe,
        onNavigateToSettingsProfile = onNavigateToSettingsProfile,
        onNavigateToTorrerixMeQrCode = onNavigateToTorrerixMeQrCode,
        modifier = modifier,
    )
}

/**
 * Stateless layout. initialSheetValue defaults to Hidden, so the sheet only opens when the
 * TransactionFees branch below calls show().
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TorrerixMeScreen(
    state: TorrerixMeState,
    onNavigateBack: () -> Unit,
    onShowTransactionFeesInformation: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onStartVirtualAccount: () -> Unit,
    onShareTorrerixMeInformationCheckChange: (Boolean) -> Unit,
    onSaveShareTorrerixMeInformation: () -> Unit,
    onTurnOffTorrerixMe: () -> Unit,
    onNavigateToSettingsProfile: () -> Unit,
    onNavigateToTorrerixMeQrCode: () -> Unit,
    modifier: Modifier = Modifier,
    initialSheetValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
) {
    val dimensions = LocalDimensions.current
    // The nullable cast gives null when no activity is provided, and the share and copy actions
    // then do nothing. A non-null activity that is not an AppCompatActivity would throw here.
    val activity = LocalActivity.current as AppCompatActivity?
    val scaffoldState = rememberScaffoldState()
    // Every change to Hidden, whether by swipe, scrim tap or hide(), first calls
    // onDismissBottomSheet and is then accepted. HalfExpanded is always refused, and
    // skipHalfExpanded is set too, so the sheet only moves between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = initialSheetValue,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                onDismissBottomSheet()
            }
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true,
    )

    ModalBottomSheetScaffold(
        sheetContent = {
            when (state.bottomSheetContent) {
                // When there is no content, the sheet state is handed to this empty placeholder,
                // so the sheet never shows an empty panel as its content.
                PaymentsBottomSheetContent.Nothing.INSTANCE -> {
                    EmptyBoxAndHide(sheetState)
                }

                PaymentsBottomSheetContent.TransactionFees.INSTANCE -> {
                    TransactionFeesBottomSheet()
                    // Keyed on Unit, this runs once each time the TransactionFees branch enters
                    // composition, not on every recomposition. Going from Nothing to
                    // TransactionFees again therefore reopens the sheet.
                    LaunchedEffect(Unit) {
                        sheetState.show()
                    }
                }
            }
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            val contentColor = AppColors.content
            val backgroundColor = AppColors.background
            TitleToolbar(
                title = LocalizableString(messages.payments.category, "SECTION_NAME").resolve(),
                onNavigationClick = onNavigateBack,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                actions = {
                    IconButton(onClick = onShowTransactionFeesInformation) {
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            val bridgeSignUpData = state.bridgeSignUpStatus.successDataOrNull()
            if (!bridgeSignUpData.isNotStarted() && !bridgeSignUpData.isRejected()) {
                // Activation is checked before the active flag, so the consent step always takes
                // priority over the share bar.
                if (state.isTorrerixMeActivationRequired) {
                    SavePreferencesButton(
                        checked = state.isShareTorrerixMeInformationCheck,
                        onCheckedChange = onShareTorrerixMeInformationCheckChange,
                        onSave = onSaveShareTorrerixMeInformation,
                    )
                } else if (state.isTorrerixMeActiveResponse.successDataOrNull() == true) {
                    // The three share lambdas are identical and the last one copies the raw link.
                    // Each builds its message at click time from the current state.torrerixMeLink,
                    // so a link that changes later is still shared correctly.
                    renderBottomBar(
                        state.torrerixMeLink,
                        onNavigateToTorrerixMeQrCode,
                        { activity?.shareText(messages.payments.shareLinkMessage(state.torrerixMeLink).resolve()) },
                        { activity?.shareText(messages.payments.shareLinkMessage(state.torrerixMeLink).resolve()) },
                        { activity?.shareText(messages.payments.shareLinkMessage(state.torrerixMeLink).resolve()) },
                        { activity?.copyToClipboard(state.torrerixMeLink) },
                        Modifier.fillMaxWidth(),
                    )
                }
            } else {
                // Shown when the sign-up status reports not started or rejected. It opens the
                // virtual-account flow through the launcher, whose result is handled in the public
                // overload.
                BottomBarWithButton(
                    text = LocalizableString(messages.payments.category, "LANDING_USVA_CTA"),
                    variant = ButtonVariant.PRIMARY,
                    onClick = onStartVirtualAccount,
                )
            }
        },
        sheetState = sheetState,
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = dimensions.large),
            ) {
                // The background image fills the width, and the illustration sits at the bottom
                // centre on top of it. Because the Box takes the size of its larger child, the
                // illustration can overlap the background but cannot extend the header. Around
                // this block, the bottom padding is applied inside the scroll, so it adds space
                // after the last item rather than shrinking the viewport.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Image(
                        painter = painterResource(R.drawable.landing_background),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                    Image(
                        painter = painterResource(R.drawable.landing_illustration),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = dimensions.large),
                        contentScale = ContentScale.FillWidth,
                    )
                }

                Text(
                    modifier = Modifier.padding(
                        start = dimensions.medium,
                        top = dimensions.medium,
                        end = dimensions.medium,
                    ),
                    text = LocalizableString(messages.payments.category, "LANDING_TITLE").resolve(),
                    fontWeight = FontWeight.Bold,
                    style = appTypography.headline,
                )

                // The approved status picks the main paragraph. Any other outcome, including a
                // load that has not succeeded, shows the generic paragraph.
                HtmlText(
                    modifier = Modifier.padding(
                        start = dimensions.medium,
                        top = dimensions.medium,
                        end = dimensions.medium,
                    ),
                    text = if (state.bridgeSignUpStatus.successDataOrNull().isApproved()) {
                        LocalizableString(messages.payments.category, "LANDING_MAIN_PARAGRAPH")
                    } else {
                        LocalizableString(messages.payments.category, "LANDING_PARAGRAPH")
                    }.resolve(),
                    color = AppColors.textSecondary,
                    style = appTypography.body,
                )

                // The turn-off link and the disclaimer banner exclude each other. Once the link is
                // active, the banner disappears even for approved users.
                if (state.isTorrerixMeActiveResponse.successDataOrNull() == true) {
                    Text(
                        modifier = Modifier
                            .padding(dimensions.medium)
                            .clickable(onClick = onTurnOffTorrerixMe),
                        text = LocalizableString(messages.payments.category, "TURN_OFF_LINK").resolve(),
                        color = AppColors.textPrimary,
                        textDecoration = TextDecoration.Underline,
                        style = appTypography.link,
                    )
                } else if (state.bridgeSignUpStatus.successDataOrNull().isApproved()) {
                    // Without keys, the banner state, and the text resolved inside it, is created
                    // once and kept while this branch stays in composition. It is only rebuilt
                    // after the branch leaves composition and comes back.
                    val alertState = remember {
                        AlertBannerState(
                            AlertBannerType.Info(true, false),
                            null,
                            LocalizableString(messages.payments.category, "PERSONAL_INFORMATION_DISCLAIMER").resolve(),
                        )
                    }
                    AlertBanner(Modifier.padding(dimensions.medium), alertState)
                }

                // Shown only while the link is active and the username has not been changed yet.
                // Tapping the text outside a tag also opens profile settings.
                if (state.isTorrerixMeActiveResponse.successDataOrNull() == true && !state.isUsernameEditedOnce) {
                    // The "strong" tag only makes text bold, while the "0" tag underlines text and
                    // opens profile settings. Together with the clickable modifier, a tap anywhere
                    // in the text leads to the same place.
                    TaggedText(
                        modifier = Modifier
                            .padding(dimensions.medium)
                            .clickable(onClick = onNavigateToSettingsProfile),
                        text = LocalizableString(messages.payments.category, "CHANGE_NAME_TEX").resolve(),
                        color = AppColors.textPrimary,
                        style = appTypography.link,
                        tags = buildTextTags {
                            addTag("strong", SpanStyle(fontWeight = FontWeight.Bold))
                            addTag(
                                "0",
                                SpanStyle(textDecoration = TextDecoration.Underline),
                                onClick = { onNavigateToSettingsProfile() },
                            )
                        },
                    )
                }
            }
        },
    )

    // The handlers sit after the scaffold and share its snackbar host, so messages from any of the
    // four results appear in the same place. Each handler watches only the result passed to it.
    ResponseHandler(state.bridgeSignUpStatus, scaffoldState.snackbarHostState)
    ResponseHandler(state.addTorrerixMeTagResponse, scaffoldState.snackbarHostState)
    ResponseHandler(state.removeTorrerixMeTagResponse, scaffoldState.snackbarHostState)
    ResponseHandler(state.isTorrerixMeActiveResponse, scaffoldState.snackbarHostState)
}

/**
 * Consent row for the bottom bar. The OK button stays disabled until the box is checked, so onSave
 * can only run with checked set to true.
 */
@Composable
private fun SavePreferencesButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onSave: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    // Elevation reuses the medium spacing value, which sets this bar apart from the scrolling
    // content behind it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RectangleShape,
        elevation = dimensions.medium,
    ) {
        // Navigation-bar padding keeps the checkbox and button above the system navigation area,
        // because this Column fills the whole bottom bar slot.
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(bottom = dimensions.medium),
            verticalArrangement = Arrangement.spacedBy(dimensions.small),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                )
                Text(
                    text = LocalizableString(messages.payments.category, "PERSONAL_INFORMATION_CHECKBOX").resolve(),
                    color = AppColors.textPrimary,
                    style = appTypography.caption,
                )
            }
            // Both the button text and its enabled flag come from the caller, so toggling the
            // checkbox enables or disables saving right away through onCheckedChange.
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = dimensions.medium)
                    .fillMaxWidth(),
                enabled = checked,
                onClick = onSave,
                content = {
                    Text(text = stringResource(android.R.string.ok))
                },
            )
        }
    }
}

/**
 * Sample state covers the richest layout. An approved status and an active link show the share bar
 * and the turn-off link, and the sheet content is set to TransactionFees, so the sheet branch with
 * its show effect is the one composed.
 */
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    // The theme wrapper supplies the colours, typography and dimensions that the screen reads from
    // composition locals.
    AppTheme {
        // All callbacks are empty, so taps in the preview change nothing. The link text is built
        // with the same message builder that the real state would use.
        TorrerixMeScreen(
            state = TorrerixMeState(
                bottomSheetContent = PaymentsBottomSheetContent.TransactionFees.INSTANCE,
                bridgeSignUpStatus = LoadResult.Success(
                    BridgeSignUpStatus(
                        "approved",
                        "approved",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        null,
                        null,
                        null,
                        "approved",
                    ),
                ),
                isTorrerixMeActiveResponse = LoadResult.Success(true),
                torrerixMeLink = messages.payments.userLink("JohnDoe").resolve(),
            ),
            onNavigateBack = {},
            onShowTransactionFeesInformation = {},
            onDismissBottomSheet = {},
            onStartVirtualAccount = {},
            onShareTorrerixMeInformationCheckChange = {},
            onSaveShareTorrerixMeInformation = {},
            onTurnOffTorrerixMe = {},
            onNavigateToSettingsProfile = {},
            onNavigateToTorrerixMeQrCode = {},
            modifier = modifier,
        )
    }
}
