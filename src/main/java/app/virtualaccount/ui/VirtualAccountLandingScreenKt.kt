/*
 * Builds the virtual account landing screen in Compose: a header card, a localized title, an
 * optional HTML paragraph and buttons for opening USD and EUR accounts, plus a modal bottom sheet
 * for verification prompts. VirtualAccountLandingRoute wraps the content in its own sheet scaffold
 * and toolbar, while VirtualAccountLandingScreen renders only the content and passes sheet
 * requests to its caller. Both get a Hilt view model and route its state and one-off effects
 * through rememberVirtualAccountLandingScreenState. Button clicks go to the view model as
 * onOpenVirtualAccountClick with a Region, and the view model answers with effects that navigate
 * or show the sheet.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.virtualaccount.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.activation.ScreenType
import app.activation.VirtualAccountNavigationEvent as VirtualAccountLandingEffect
import app.activation.VirtualAccountLandingScreenState
import app.activation.VirtualAccountLandingScreenState.VirtualAccountSheetContent
import app.bridge.model.Region
import app.di2.serviceProvider
import app.effects.CollectEffect
import widgets.HideSheetEffect as ModalSheet
import app.message.handler.LoadResult
import app.verify.ui.GenericTitleActionSheetContent
import app.verify.ui.VerifyYourAccountBottomSheet
import app.verify.ui.WelcomeConfirmEmailSheet
import app.text.resolve
import app.theme2.AppColors
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.ui.component.AppButton
import app.ui.component.HtmlText
import app.ui.component.ResponseErrorSnackbarEffect
import app.ui.component.TitleToolbar
import app.virtualaccount.R
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountLandingViewModel
import kotlinx.coroutines.launch
import localization.LocalizableString

/**
 * Full-screen entry point that owns the sheet state, the scaffold state and the view model, and
 * wires them so a ShowBottomSheet effect expands the sheet this function hosts.
 */
@Composable
fun VirtualAccountLandingRoute(
    modifier: Modifier = Modifier,
    screenType: ScreenType = ScreenType.BOTH,
    onBackClick: () -> Unit = {},
    onNavigateToVerification: () -> Unit = {},
    onVerificationInProgressClick: () -> Unit = {},
    onNavigateToOpenVirtualAccount: (Region) -> Unit = {},
) {
    // In previews no view model is created; the preview scaffold with sample state is drawn
    // instead and the function returns early.
    if (LocalInspectionMode.current) {
        VirtualAccountLandingScreenPreview()
        return
    }

    // sheetState.show() is a suspend call, so the show request from the effect handler has to be
    // launched in a composition-bound scope.
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight to full expansion rather than stopping at the
    // half-expanded state.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val scaffoldState = rememberScaffoldState()
    val viewModel = hiltViewModel<VirtualAccountLandingViewModel>()
    // The sheet callback ignores the content argument and only expands the sheet; the scaffold
    // reads state.sheetContent itself to decide what the sheet shows.
    val screenState = rememberVirtualAccountLandingScreenState(
        viewModel = viewModel,
        screenType = screenType,
        snackbarHostState = scaffoldState.snackbarHostState,
        onNavigateToOpenVirtualAccount = onNavigateToOpenVirtualAccount,
        onNavigateToVerification = onNavigateToVerification,
        onShowBottomSheet = { scope.launch { sheetState.show() } },
    )

    // The USA and EUR clicks are not navigations; they ask the view model, which later emits
    // NavigateToOpenVirtualAccount or ShowBottomSheet through the effect flow.
    VirtualAccountLandingScaffold(
        state = screenState,
        modifier = modifier,
        sheetState = sheetState,
        scaffoldState = scaffoldState,
        onBackClick = onBackClick,
        onNavigateToVerification = onNavigateToVerification,
        onVerificationInProgressClick = onVerificationInProgressClick,
        onOpenUsaAccount = { viewModel.onOpenVirtualAccountClick(Region.USA) },
        onOpenEuroAccount = { viewModel.onOpenVirtualAccountClick(Region.EURO) },
    )
}

/**
 * Content-only entry point for hosts that provide their own sheet and scaffold; sheet requests
 * arrive through onShowBottomSheet with the sheet content the state held when the effect was
 * handled.
 */
@Composable
fun VirtualAccountLandingScreen(
    screenType: ScreenType,
    onNavigateToOpenVirtualAccount: (Region) -> Unit,
    onNavigateToVerification: () -> Unit,
    onShowBottomSheet: (VirtualAccountSheetContent?) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
) {
    // Preview path: it draws the content from a hand-built state with no view model and no click
    // handlers.
    if (LocalInspectionMode.current) {
        VirtualAccountLandingContent(
            state = VirtualAccountLandingScreenState(screenType = screenType, paragraph = ""),
            modifier = modifier,
        )
        return
    }

    // Same view model wiring as the route, but the caller's onShowBottomSheet decides how the
    // sheet appears.
    val viewModel = hiltViewModel<VirtualAccountLandingViewModel>()
    val screenState = rememberVirtualAccountLandingScreenState(
        viewModel = viewModel,
        screenType = screenType,
        snackbarHostState = snackbarHostState,
        onNavigateToOpenVirtualAccount = onNavigateToOpenVirtualAccount,
        onNavigateToVerification = onNavigateToVerification,
        onShowBottomSheet = onShowBottomSheet,
    )

    // The same snackbarHostState goes to the content so the error snackbar effects post to the
    // host the caller supplied.
    VirtualAccountLandingContent(
        state = screenState,
        modifier = modifier,
        snackbarHostState = snackbarHostState,
        onOpenUsaAccount = { viewModel.onOpenVirtualAccountClick(Region.USA) },
        onOpenEuroAccount = { viewModel.onOpenVirtualAccountClick(Region.EURO) },
    )
}

/**
 * Collects the view model state in a lifecycle-aware way, reacts to its effects and pushes
 * screenType into the view model; the returned value is the latest state and triggers
 * recomposition when it changes.
 */
@Composable
private fun rememberVirtualAccountLandingScreenState(
    viewModel: VirtualAccountLandingViewModel,
    screenType: ScreenType,
    snackbarHostState: SnackbarHostState,
    onNavigateToOpenVirtualAccount: (Region) -> Unit,
    onNavigateToVerification: () -> Unit,
    onShowBottomSheet: (VirtualAccountSheetContent?) -> Unit,
): VirtualAccountLandingScreenState {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState may lag while the screen is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // This scope is created but not used in the code shown.
    val scope = rememberCoroutineScope()

    // Each effect is a one-off event, kept apart from uiState so that navigation or showing the
    // sheet does not repeat on recomposition.
    CollectEffect(viewModel.effect) { effect ->
        when (effect) {
            // The sheet content is taken from the current uiState, not from the effect, so the
            // view model must set sheetContent before it emits ShowBottomSheet.
            VirtualAccountLandingEffect.ShowBottomSheet -> onShowBottomSheet(uiState.sheetContent)
            is VirtualAccountLandingEffect.NavigateToOpenVirtualAccount -> onNavigateToOpenVirtualAccount(effect.type)
            VirtualAccountLandingEffect.NavigateToVerification -> onNavigateToVerification()
        }
    }

    // Keyed on screenType: it runs on first composition and again whenever the caller passes a
    // different type, so the view model always knows the current type.
    LaunchedEffect(screenType) {
        viewModel.onScreenTypeChange(screenType)
    }

    return uiState
}

/**
 * Stateless layout. A weighted scrolling column holds the header, title and paragraph, and a card
 * pinned below it holds the buttons. Error snackbar effects sit in the same Box.
 */
@Composable
private fun VirtualAccountLandingContent(
    state: VirtualAccountLandingScreenState,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onOpenUsaAccount: () -> Unit = {},
    onOpenEuroAccount: () -> Unit = {},
) {
    val dimensions = LocalDimensions.current

    // The outer Box exists so the snackbar effects below can live alongside the column without
    // taking part in its layout.
    Box(modifier = modifier) {
        Column {
            // weight(1f) gives this column all height not used by the button card, so only this
            // part scrolls and the buttons stay at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(dimensions.spacing),
            ) {
                // showTitle reuses canUseEurAccount: without EUR access the header falls back to
                // the bridge card title whatever the screenType.
                VirtualAccountLandingHeader(
                    screenType = state.screenType,
                    showTitle = state.canUseEurAccount,
                    modifier = Modifier.fillMaxWidth(),
                )

                // Title choice: with EUR access the key follows screenType, so USA gives
                // USVA_INDIVIDUAL_LANDING_TITLE, EURO gives EURVA_INDIVIDUAL_LANDING_TITLE and
                // BOTH gives LANDING_TITLE. Without EUR access, USVA_INDIVIDUAL_LANDING_TITLE is
                // always used, even for EURO.
                val title = if (state.canUseEurAccount) {
                    when (state.screenType) {
                        ScreenType.USA -> LocalizableString(
                            serviceProvider().virtualAccountMessages().source(),
                            "USVA_INDIVIDUAL_LANDING_TITLE",
                        )

                        ScreenType.EURO -> LocalizableString(
                            serviceProvider().virtualAccountMessages().source(),
                            "EURVA_INDIVIDUAL_LANDING_TITLE",
                        )

                        ScreenType.BOTH -> LocalizableString(
                            serviceProvider().virtualAccountMessages().source(),
                            "LANDING_TITLE",
                        )
                    }
                } else {
                    LocalizableString(
                        serviceProvider().virtualAccountMessages().source(),
                        "USVA_INDIVIDUAL_LANDING_TITLE",
                    )
                }

                // resolve turns the key and message source into display text inside composition.
                Text(
                    text = resolve(title),
                    modifier = Modifier.padding(horizontal = dimensions.spacing),
                    style = MaterialTheme.typography.h2,
                )

                // A null paragraph drops the HtmlText entirely; a non-null one is rendered as
                // HTML, so markup in it is shown as formatting.
                state.paragraph?.let { description ->
                    HtmlText(
                        text = description,
                        modifier = Modifier.padding(horizontal = dimensions.spacing),
                        style = MaterialTheme.typography.body2,
                    )
                }
            }

            // Action buttons pinned below the scrolling content
            Card(
                modifier = Modifier.navigationBarsPadding(),
                shape = RectangleShape,
            ) {
                // Both buttons share one column spaced by dimensions.spacing, so when only one is
                // shown there is no gap left for the missing one.
                Column(
                    modifier = Modifier.padding(
                        horizontal = dimensions.spacing,
                        vertical = dimensions.screenPadding,
                    ),
                    verticalArrangement = Arrangement.spacedBy(dimensions.spacing),
                ) {
                    // The USD button depends only on screenType.isUsa, not on canUseEurAccount,
                    // and is disabled while bridge sign-up is loading so repeat taps cannot start
                    // a second request.
                    if (state.screenType.isUsa) {
                        AppButton(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !state.isBridgeSignUpLoading,
                            onClick = onOpenUsaAccount,
                        ) {
                            Text(
                                text = resolve(
                                    LocalizableString(
                                        serviceProvider().virtualAccountMessages().source(),
                                        "OPEN_USD_ACCOUNT_BUTTON",
                                    ),
                                ),
                            )
                        }
                    }

                    // The EUR button needs both a Euro screen type and EUR access. For example,
                    // screenType EURO with canUseEurAccount false shows no EUR button at all.
                    if (state.screenType.isEuro && state.canUseEurAccount) {
                        // Disabled while either request is in flight: bridge sign-up loading, or
                        // the SEPA endorsement response is still LoadResult.Loading. Any other
                        // result, including an error, re-enables it.
                        AppButton(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !state.isBridgeSignUpLoading &&
                                state.requestSepaEndorsementResponse != LoadResult.Loading,
                            onClick = onOpenEuroAccount,
                        ) {
                            Text(
                                text = resolve(
                                    LocalizableString(
                                        serviceProvider().virtualAccountMessages().source(),
                                        "OPEN_EUR_ACCOUNT_BUTTON",
                                    ),
                                ),
                            )
                        }
                    }
                }
            }
        }

        // Each response drives its own snackbar effect on the shared host, so a failure in either
        // request shows as an error snackbar without any other change to the layout.
        ResponseErrorSnackbarEffect(state.bridgeSignUpStatusResponse, snackbarHostState)
        ResponseErrorSnackbarEffect(state.requestSepaEndorsementResponse, snackbarHostState)
    }
}

/**
 * Header banner: a solid band behind a background image, with the account card centred on top.
 * showTitle chooses between the per-region label and the fixed bridge title.
 */
@Composable
private fun VirtualAccountLandingHeader(
    screenType: ScreenType,
    showTitle: Boolean,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    // IntrinsicSize.Min sizes this Box to its children's intrinsic height, so the fractional
    // fillMaxHeight below has a bounded height to measure against.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Drawn first, so it sits behind the image and the card. It covers the full width and the
        // top 78% of the header's height.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.onBackground)
                .fillMaxWidth()
                .fillMaxHeight(0.78f),
        )

        Image(
            painter = painterResource(R.drawable.virtual_account_header_background),
            contentDescription = null,
        )

        Box(modifier = Modifier.align(Alignment.Center)) {
            // Label choice mirrors the page title. With showTitle, USA uses the bridge card title,
            // EURO uses EURVA_UPPER_TAB and BOTH uses VIRTUAL_ACCOUNTS_SECTION_TITLE. Without it,
            // the bridge card title is always used.
            val label = if (showTitle) {
                when (screenType) {
                    ScreenType.USA -> LocalizableString(
                        serviceProvider().bridgeMessages().source(),
                        "BRIDGE_CARD_TITLE",
                    )

                    ScreenType.EURO -> LocalizableString(
                        serviceProvider().virtualAccountMessages().source(),
                        "EURVA_UPPER_TAB",
                    )

                    ScreenType.BOTH -> LocalizableString(
                        serviceProvider().virtualAccountMessages().source(),
                        "VIRTUAL_ACCOUNTS_SECTION_TITLE",
                    )
                }
            } else {
                LocalizableString(serviceProvider().bridgeMessages().source(), "BRIDGE_CARD_TITLE")
            }

            // The status pill is tied to screenType.isEuro alone, so it can show even when the EUR
            // label is suppressed.
            VirtualAccountCard(
                label = resolve(label),
                showStatus = screenType.isEuro,
                padding = PaddingValues(horizontal = dimensions.screenPadding),
            ) {
                // The euro card art needs showTitle as well; otherwise the USA art is drawn only
                // when isUsa holds, and with neither condition true the card carries no extra
                // image.
                if (screenType.isEuro && showTitle) {
                    Image(
                        painter = painterResource(R.drawable.virtual_account_euro_card),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            start = dimensions.imageStartPadding,
                            top = dimensions.screenPadding,
                        ),
                    )
                } else if (screenType.isUsa) {
                    // BottomEnd alignment comes from the BoxScope that VirtualAccountCard gives to
                    // its content lambda.
                    Image(
                        painter = painterResource(R.drawable.virtual_account_usa_card),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.BottomEnd),
                    )
                }
            }
        }
    }
}

/**
 * Translucent rounded card with an icon and a label. An optional status pill sits on its bottom
 * edge, and an optional content slot is layered over the card in the same Box.
 */
@Composable
fun VirtualAccountCard(
    label: String,
    modifier: Modifier = Modifier,
    showStatus: Boolean = true,
    padding: PaddingValues = PaddingValues(),
    content: @Composable BoxScope.() -> Unit = {},
) {
    val dimensions = LocalDimensions.current

    Box(modifier = modifier.fillMaxWidth()) {
        // The bottom padding of cornerRadius leaves a strip below the card so the status pill,
        // aligned to the outer Box's bottom, overlaps the card edge instead of covering its label.
        Box(
            modifier = Modifier
                .padding(bottom = dimensions.cornerRadius)
                .align(Alignment.TopCenter),
        ) {
            // Modifier order matters here: alpha applies to the whole card including its shadow,
            // and the shadow is drawn inside the spacing padding, so the padding leaves room for
            // the elevation.
            Card(
                modifier = Modifier
                    .alpha(0.75f)
                    .padding(dimensions.spacing)
                    .shadow(
                        elevation = dimensions.spacing,
                        ambientColor = AppColors.cardShadow.copy(alpha = 0.6f),
                    ),
                shape = RoundedCornerShape(dimensions.cornerRadius),
            ) {
                // The caller's padding is applied before the fixed spacing, so both add up around
                // the icon and label.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(padding)
                        .padding(dimensions.spacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_virtual_account),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = dimensions.spacing)
                            .size(36.dp),
                        tint = AppColors.cardContent,
                    )

                    Text(
                        text = label,
                        modifier = Modifier.padding(
                            top = dimensions.labelTopPadding,
                            bottom = dimensions.spacing,
                        ),
                        color = AppColors.cardContent,
                        fontWeight = FontWeight.ExtraLight,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h3,
                    )
                }
            }

            // Drawn after the Card in the same Box, so any image passed in paints on top of the
            // card and can align within the padded inner Box.
            content()
        }

        // The pill is aligned to the outer Box, not the inner one, which is what lets it straddle
        // the card's bottom edge.
        if (showStatus) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(AppColors.statusBackground)
                    .align(Alignment.BottomCenter),
            ) {
                // The pill text always comes from BRIDGE_CARD_STATUS; only its visibility varies.
                Text(
                    text = resolve(
                        LocalizableString(serviceProvider().bridgeMessages().source(), "BRIDGE_CARD_STATUS"),
                    ),
                    modifier = Modifier.padding(
                        horizontal = dimensions.spacing,
                        vertical = dimensions.cornerRadius,
                    ),
                    color = AppColors.statusContent,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3,
                )
            }
        }
    }
}

/**
 * Puts the toolbar, snackbar host, bottom sheet and landing content into one
 * ModalBottomSheetScaffold. The default sheet and scaffold states are only used when no state is
 * passed in, as in the preview.
 */
@Composable
private fun VirtualAccountLandingScaffold(
    state: VirtualAccountLandingScreenState,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    ),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onBackClick: () -> Unit = {},
    onNavigateToVerification: () -> Unit = {},
    onVerificationInProgressClick: () -> Unit = {},
    onOpenUsaAccount: () -> Unit = {},
    onOpenEuroAccount: () -> Unit = {},
) {
    // The sheet lambda reads state.sheetContent on each recomposition, so the sheet's content
    // switches as soon as the view model changes that field.
    ModalBottomSheetScaffold(
        sheetContent = {
            VirtualAccountLandingSheetContent(
                sheetContent = state.sheetContent,
                sheetState = sheetState,
                onNavigateToVerification = onNavigateToVerification,
                onVerificationInProgressClick = onVerificationInProgressClick,
            )
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbar(
                title = resolve(
                    LocalizableString(
                        serviceProvider().virtualAccountMessages().source(),
                        "VIRTUAL_ACCOUNTS_SECTION_TITLE",
                    ),
                ),
                onNavigationClick = onBackClick,
            )
        },
        snackbarHost = { SnackbarHost(it) },
        sheetState = sheetState,
        content = { innerPadding ->
            VirtualAccountLandingContent(
                state = state,
                modifier = Modifier.padding(innerPadding),
                snackbarHostState = scaffoldState.snackbarHostState,
                onOpenUsaAccount = onOpenUsaAccount,
                onOpenEuroAccount = onOpenEuroAccount,
            )
        },
    )
}

/**
 * Chooses the sheet body from sheetContent. Each branch decides whether its action hides the
 * sheet, navigates or finishes the activity.
 */
@Composable
fun VirtualAccountLandingSheetContent(
    sheetContent: VirtualAccountSheetContent?,
    sheetState: ModalBottomSheetState,
    modifier: Modifier = Modifier,
    onNavigateToVerification: () -> Unit = {},
    onVerificationInProgressClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Hiding the sheet is a suspend call; this scope ties those launches to the sheet content's
    // composition.
    val scope = rememberCoroutineScope()

    when (sheetContent) {
        // The first callback hides the sheet and navigates to verification. The hide is only
        // launched, so navigation starts without waiting for the animation to finish. The second
        // callback only hides.
        VirtualAccountSheetContent.VerifyAccountContent -> {
            VerifyYourAccountBottomSheet(
                {
                    scope.launch { sheetState.hide() }
                    onNavigateToVerification()
                },
                { scope.launch { sheetState.hide() } },
                modifier,
            )
        }

        is VirtualAccountSheetContent.VerifyEmailContent -> {
            // The only exit here is closing; no navigation follows.
            WelcomeConfirmEmailSheet(
                firstName = sheetContent.firstName,
                email = sheetContent.email,
                onClose = { scope.launch { sheetState.hide() } },
            )
        }

        // The action calls onVerificationInProgressClick and leaves the sheet as it is; hiding it,
        // if needed, is up to that callback.
        VirtualAccountSheetContent.VerifyIdentityContent -> {
            GenericTitleActionSheetContent(
                title = resolve(
                    LocalizableString(
                        serviceProvider().verificationMessages().source(),
                        "BRIDGE_VERIFICATION_MESSAGE_TITLE",
                    ),
                ),
                action = resolve(
                    LocalizableString(
                        serviceProvider().virtualAccountMessages().source(),
                        "VERIFICATION_IN_PROGRESS_BUTTON",
                    ),
                ),
                onClickAction = onVerificationInProgressClick,
                modifier = modifier,
                content = {
                    Image(
                        painter = painterResource(R.drawable.ic_virtual_account),
                        contentDescription = null,
                    )
                },
            )
        }

        // The title text is the same as in the identity branch, but the action leaves the screen
        // instead of navigating.
        VirtualAccountSheetContent.SepaEndorsementRejectedContent -> {
            val title = resolve(
                LocalizableString(
                    serviceProvider().verificationMessages().source(),
                    "BRIDGE_VERIFICATION_MESSAGE_TITLE",
                ),
            )
            val actionLabel = resolve(
                LocalizableString(
                    serviceProvider().virtualAccountMessages().source(),
                    "BRIDGE_VERIFICATION_BUTTON_MODAL",
                ),
            )
            // This branch does not receive the modifier, unlike the account and identity branches.
            GenericTitleActionSheetContent(
                title = title,
                action = actionLabel,
                onClickAction = {
                    scope.launch {
                        // hide() suspends until the sheet is hidden, so the activity finishes only
                        // afterwards. If the context is not an Activity, the sheet hides and
                        // nothing else happens.
                        sheetState.hide()
                        (context as? Activity)?.finish()
                    }
                },
                content = {
                    Image(
                        painter = painterResource(R.drawable.ic_virtual_account),
                        contentDescription = null,
                    )
                },
            )
        }

        // With no content selected, the branch hands the sheet state to ModalSheet instead of
        // drawing a body.
        null -> ModalSheet(sheetState)
    }
}

/**
 * Draws the full scaffold in the Compose preview from a hand-built BOTH state, using the
 * scaffold's default sheet state and no-op callbacks.
 */
@Composable
private fun VirtualAccountLandingScreenPreview() {
    AppTheme {
        VirtualAccountLandingScaffold(
            state = VirtualAccountLandingScreenState(screenType = ScreenType.BOTH, paragraph = ""),
        )
    }
}
