/*
 * Renders an investments landing page inside a modal bottom sheet scaffold and moves the user on,
 * based on what the view model reports. The primary bottom button calls checkUserVerification. The
 * view model then drives the screen through two channels: a lifecycle-aware state flow and a
 * separate stream of one-off VerificationEvent effects. When the state becomes SecurityTierLoaded
 * the sheet opens with TierVerificationDialog, and its verify click goes back through the view
 * model as NavigateToVerification. The effect collector handles that event by hiding the sheet and
 * then navigating. The private content composable lays scrolling text, a rate badge and three
 * OnboardingItem rows over a cropped background image.
 */
package app.zalrovio.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.zalrovio.presentation.viewmodel.InvestmentsOnBoardingViewModel
import app.zalrovio.R
import app.dashboard.VerificationEvent
import dashboard.DashboardUiState
import app.ui.alertbox.EmptyBoxAndHide
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.TextLocalizable
import app.ui.component.TitleToolbars
import zalrovio.component.ApyBadge
import app.ui.dialog.TierVerificationDialog
import app.theme2.AppTypography
import app.theme2.LocalDimensions
import app.flowstate.collectAsEffectWithLifecycle
import app.localization.Namespaces
import localization.LocalizableString
import localization.StringResolver
import kotlinx.coroutines.launch

/**
 * Entry screen for the Blend Investments onboarding flow.
 *
 * @param onNavigateBack Returns to the previous screen.
 * @param onNavigateToVerification Starts user verification after the sheet is hidden.
 * @param onNavigateToImportantNoticeScreen Continues to the investments important notice.
 * @param modifier Modifier applied to the screen content.
 */
@Composable
fun InvestmentsOnboardingScreen(
    onNavigateBack: () -> Unit,
    onNavigateToVerification: () -> Unit,
    onNavigateToImportantNoticeScreen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so it survives
    // recomposition and configuration changes, and the same instance is both the state source and
    // the target of emiEffect.
    val verificationViewModel = hiltViewModel<InvestmentsOnBoardingViewModel>()
    // Collection runs only while the lifecycle is at least STARTED, and the delegated property
    // re-reads the latest value wherever it is used below.
    val dashboardUiState by verificationViewModel.uiState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // With skipHalfExpanded set, show() opens the sheet straight to Expanded. Starting Hidden
    // means nothing is shown until the state effect below asks for it.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val scrollState = rememberScrollState()
    // Coroutines launched here belong to this composition and are cancelled when the screen leaves
    // it.
    val scope = rememberCoroutineScope()

    // Effects are handled once each as they arrive, unlike uiState, which is re-read on every
    // recomposition; this screen handles two VerificationEvent subtypes.
    verificationViewModel.effect.collectAsEffectWithLifecycle { effect: VerificationEvent ->
        when (effect) {
            is VerificationEvent.NavigateToImportantNotice -> {
                onNavigateToImportantNoticeScreen()
            }

            is VerificationEvent.NavigateToVerification -> {
                // hide() suspends until the close animation ends, so navigation happens only after
                // the sheet is gone; if the scope is cancelled mid-animation,
                // onNavigateToVerification is not called.
                scope.launch {
                    sheetState.hide()
                    onNavigateToVerification()
                }
            }
        }
    }

    // Shows the verification sheet whenever the state asks for it.
    LaunchedEffect(dashboardUiState) {
        // Any other state is ignored here; the sheet content below decides what shows when the
        // tier is not loaded.
        if (dashboardUiState is DashboardUiState.SecurityTierLoaded) {
            // Launching in the composition scope instead of the effect's own coroutine keeps a
            // running show animation alive when the key changes and this effect restarts.
            scope.launch {
                // Skipping show() on an already visible sheet stops a repeated SecurityTierLoaded
                // emission from restarting the open animation.
                if (!sheetState.isVisible) {
                    sheetState.show()
                }
            }
        }
    }

    ModalBottomSheetScaffold(
        sheetContent = {
            val uiState = dashboardUiState
            if (uiState is DashboardUiState.SecurityTierLoaded) {
                // The local uiState copy lets Kotlin smart-cast to SecurityTierLoaded, which a
                // delegated property does not allow. The verify click does not navigate directly;
                // it routes through the view model so the collector above hides the sheet first.
                TierVerificationDialog(
                    false,
                    tier = uiState.securityTier,
                    onVerifiedClicked = {
                        verificationViewModel.emiEffect(VerificationEvent.NavigateToVerification.INSTANCE)
                    },
                )
            } else {
                // Every other state, including the state before the tier loads, gives the sheet
                // this content, which receives the sheet state itself.
                EmptyBoxAndHide(sheetState)
            }
        },
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbars.showTitleToolbarWithActions(
                title = StringResolver.resolve(
                    LocalizableString(Namespaces.get().investments().namespace(), "INVESTMENTS_HEADER"),
                ),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            Icons.AutoMirrored.Default.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
        bottomBar = {
            BottomBarButton(
                text = StringResolver.resolve(
                    LocalizableString(Namespaces.get().investments().namespace(), "LANDING_CTA"),
                ),
                variant = ButtonVariant.PRIMARY,
                onClick = verificationViewModel::checkUserVerification,
            )
        },
        sheetState = sheetState,
        content = { paddingValues ->
            InvestmentsOnboardingScreenContent(
                paddingValues = paddingValues,
                modifier = modifier,
                scrollState = scrollState,
            )
        },
    )
}

/**
 * The scaffold's padding is applied before fillMaxSize, so the image and text stay clear of the
 * top and bottom bars. The scroll state comes from the caller, so scroll position lives in the
 * parent's remember; the default is used only when it is omitted.
 */
@Composable
private fun InvestmentsOnboardingScreenContent(
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
) {
    val dimensions = LocalDimensions.current
    // remember without keys resolves the string once for as long as this composable stays in
    // composition. The replace turns each literal "<br/>" into a newline for plain Text, so
    // "A<br/>B" renders as two lines.
    val bottomDisclaimer = remember {
        StringResolver.resolve(
            LocalizableString(Namespaces.get().investments().namespace(), "LANDING_BODY"),
        ).replace("<br/>", "\n")
    }
    Box(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize(),
    ) {
        // matchParentSize sizes the image to the Box after the other children are measured, so the
        // image never enlarges the Box. Crop fills that area while keeping the aspect ratio and
        // trims whatever overflows.
        Image(
            painter = painterResource(R.drawable.investments_onboarding),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )

        // Material Text and Icon inside read LocalContentColor, so they draw in black regardless
        // of the theme's content color.
        CompositionLocalProvider(LocalContentColor provides Color.Black) {
            // Declared after the image, so the column draws on top of it. The padding sits outside
            // the scrolling area, which keeps a fixed margin while the content scrolls.
            Column(
                modifier = Modifier
                    .padding(dimensions.medium)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(dimensions.medium))
                TextLocalizable(
                    LocalizableString(Namespaces.get().investments().namespace(), "YIELD_RATE"),
                    modifier = Modifier.padding(),
                    fontWeight = FontWeight.Medium,
                    style = AppTypography.typography.label,
                )
                // The rate is passed as a fixed literal here rather than read from state.
                ApyBadge(
                    apyRate = "1.23",
                    isExpanded = true,
                    isLoading = false,
                    showIcon = false,
                    modifier = Modifier.padding(top = dimensions.small),
                    style = AppTypography.typography.display,
                )
                Spacer(modifier = Modifier.height(dimensions.large))

                TextLocalizable(
                    LocalizableString(Namespaces.get().investments().namespace(), "LANDING_TITLE"),
                    style = AppTypography.typography.title,
                )
                Spacer(modifier = Modifier.height(dimensions.medium))

                TextLocalizable(
                    LocalizableString(Namespaces.get().investments().namespace(), "LANDING_SUBTITLE"),
                    fontWeight = FontWeight.SemiBold,
                    style = AppTypography.typography.subtitle,
                )
                Spacer(modifier = Modifier.height(dimensions.medium))
                // Plain Text is used because the body was already resolved and had its line breaks
                // converted above.
                Text(
                    bottomDisclaimer,
                    fontWeight = FontWeight.Medium,
                    style = AppTypography.typography.body,
                )
                Spacer(modifier = Modifier.height(dimensions.large))

                // Three feature rows follow, each an icon and a localized line, separated by large
                // spacers.
                OnboardingItem(
                    painter = painterResource(R.drawable.start_initial),
                    text = LocalizableString(Namespaces.get().investments().namespace(), "FEATURE_ONE"),
                )
                Spacer(modifier = Modifier.height(dimensions.large))
                OnboardingItem(
                    painter = painterResource(R.drawable.it_credit_card),
                    text = LocalizableString(Namespaces.get().investments().namespace(), "FEATURE_TWO"),
                )
                Spacer(modifier = Modifier.height(dimensions.large))
                OnboardingItem(
                    painter = painterResource(R.drawable.chart_trending),
                    text = LocalizableString(Namespaces.get().investments().namespace(), "FEATURE_THREE"),
                )
            }
        }
    }
}

/**
 * Lays an icon and a localized text side by side, with a small square spacer giving the horizontal
 * gap between them.
 */
@Composable
private fun OnboardingItem(
    painter: Painter,
    text: LocalizableString,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier,
    ) {
        // A painter-based Icon is tinted with LocalContentColor, which the provider above sets to
        // black for these rows.
        Icon(
            painter = painter,
            contentDescription = "",
        )
        Spacer(modifier = Modifier.size(dimensions.small))
        TextLocalizable(
            text = text,
            fontWeight = FontWeight.Medium,
            style = AppTypography.typography.body,
        )
    }
}
