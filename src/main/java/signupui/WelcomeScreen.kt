/*
 * Shows a full-screen welcome carousel with a page indicator, sign-up and login buttons, and a
 * logo laid over it. Each carousel page has a cropped background image, a dark gradient, a name, a
 * job, a quote and a localized learn-more label. Below these sits a tappable image that opens the
 * page's link in a Custom Tab. The stateful entry reads state from a Hilt view model and passes it
 * to the stateless overload; in inspection mode it renders Preview with items from CarouselFactory
 * instead. While the screen is shown, status and navigation bar icons are set dark, and they are
 * reset from the system theme when it leaves composition.
 */
package signupui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding2.CarouselFactory
import app.onboarding2.WelcomeScreenState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torrerix.android.features.auth.presentation.viewmodel.WelcomeViewModel
import app.ui.component.PageIndicator
import components.primaryButton
import designsystem.R
import di.appComponent
import localization.LocalizableString
import okhttp3.Headers.Companion.headersOf
import strings.resolve
import systembars.NavigationBarColorEffect
import app.statusbar.StatusBarColorEffect
import systembars.setStatusBarIconsDark
import systembars.setWindowIconsDark
import theme.AppTheme
import app.theme2.Dimensions
import theme.LocalDimensions
import theme.ThemeColors

@Composable
fun WelcomeScreen(
    onNavigateToLogin: () -> Unit,
    onNavigateToSignUp: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because of the early return below, inspection mode never requests the view model and never
    // registers a back handler.
    val isInPreview = LocalInspectionMode.current

    // Inspection mode shows the preview content instead of the real screen
    if (isInPreview) {
        Preview(modifier = modifier)
        return
    }

    val viewModel: WelcomeViewModel = hiltViewModel()
    // Collection pauses when the lifecycle drops below STARTED, and each new state recomposes the
    // stateless overload below.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // While this is composed, system back goes to onNavigateBack and not to the default back
    // handling.
    BackHandler(onBack = onNavigateBack)

    WelcomeScreen(
        state = state,
        onNavigateToLogin = onNavigateToLogin,
        onNavigateToSignUp = onNavigateToSignUp,
        modifier = modifier,
    )
}

/**
 * Stacks three layers in one Box, drawn in order: the pager, the bottom controls, then the logo,
 * so later layers sit on top of the pager.
 */
@Composable
fun WelcomeScreen(
    state: WelcomeScreenState,
    onNavigateToLogin: () -> Unit,
    onNavigateToSignUp: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    val pageList = state.pageList
    // The page count comes from the list captured in this composition, so an empty pageList gives
    // a pager with no pages. Pager indices stay within 0 until size, which keeps
    // pageList[currentPage] in range.
    val pagerState = rememberPagerState(
        pageCount = { pageList.size }
    )
    WelcomeStatusBarColorEffect()
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize(),
                verticalAlignment = Alignment.Top,
            ) { currentPage ->
                WelcomePageContent(
                    pageList[currentPage]
                )
            }
        }
        // This second full-size column uses Arrangement.Bottom to push the indicator and buttons
        // to the bottom edge over the pager.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
        ) {
            Column {
                // Current page and count are read from pagerState, so the indicator follows swipes
                // as they settle.
                PageIndicator(
                    pagerState.currentPage,
                    pagerState.pageCount,
                    Modifier.align(Alignment.CenterHorizontally),
                    true,
                )
                // navigationBarsPadding keeps the buttons clear of the system navigation bar.
                Column(
                    modifier = Modifier
                        .padding(dimensions.defaultSize)
                        .navigationBarsPadding()
                ) {
                    primaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColors.primary),
                        onClick = onNavigateToSignUp,
                        text = {
                            Text(text = "Get started")
                        }
                    )
                    // This is the secondary button: round, with a 1dp white border on the
                    // background color. largeSize top padding separates it from the primary
                    // button, and minButtonHeight sets its minimum height.
                    Button(
                        onClick = onNavigateToLogin,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensions.largeSize)
                            .defaultMinSize(minHeight = dimensions.minButtonHeight),
                        shape = CircleShape,
                        border = BorderStroke(1.dp, Color.White),
                        colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColors.background),
                    ) {
                        Text(text = "Log in")
                    }
                }
            }
        }
        // statusBarsPadding keeps the logo below the status bar. The empty description gives it no
        // spoken label.
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = "",
            modifier = Modifier
                .padding(start = dimensions.compactSize, top = dimensions.compactSize)
                .statusBarsPadding(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
private fun WelcomeStatusBarColorEffect() {
    val context = LocalContext.current
    // DisposableEffect(Unit) captures its onDispose lambda only once. Wrapping the value in
    // updated state makes disposal read the current theme. For example, if the system switches to
    // dark while this screen is open, the icons are restored with useDark = true.
    val isDarkTheme by rememberUpdatedState(isSystemInDarkTheme())

    StatusBarColorEffect(darkContent = true)
    NavigationBarColorEffect(useDarkText = true)
    // With the Unit key, the effect starts once on entry and its onDispose runs once, when the
    // screen leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            context.setStatusBarIconsDark(
                useDark = isDarkTheme,
            )
            context.setWindowIconsDark(
                useDark = isDarkTheme
            )
        }
    }
}

/**
 * Layers a cropped background image, then a gradient starting 200dp from the top, then a
 * bottom-aligned column of white text, all inside a full-size Surface.
 */
@Composable
private fun WelcomePageContent(page: WelcomeScreenState.WelcomePage) {
    val context = LocalContext.current
    val dimensions: Dimensions = LocalDimensions.current
    Surface(
        Modifier
            .fillMaxSize()
    ) {
        // The same placeholder shows while loading and on failure, so a bad image URL shows the
        // placeholder and not a blank area. Each request sends a custom User-Agent header.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(page.imageResource)
                .headers(headersOf("User-Agent", "Golurk"))
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            placeholder = painterResource(R.drawable.image_placeholder),
            error = painterResource(R.drawable.image_placeholder),
            contentScale = ContentScale.Crop,
        )

        // The gradient fades from the theme background to black behind the white text. The 200dp
        // top padding leaves the top of the photo uncovered.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 200.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(ThemeColors.background, Color.Black)
                    )
                )
        )

        // Arrangement.Bottom stacks the texts from the bottom. Together with the trailing spacer,
        // this lifts them above the indicator and buttons overlaid by the parent screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensions.defaultSize,
                    top = dimensions.defaultSize,
                    end = dimensions.defaultSize,
                    bottom = dimensions.extraLargeSize,
                ),
            verticalArrangement = Arrangement.Bottom,
        ) {
            Text(
                text = page.name,
                color = Color.White,
                style = MaterialTheme.typography.h4,
            )

            Text(
                text = page.job,
                modifier = Modifier.padding(top = dimensions.defaultSize),
                color = Color.White,
                style = MaterialTheme.typography.h6,
            )

            // The quote is wrapped in literal double quote characters.
            Text(
                text = "\"${page.quote}\"",
                modifier = Modifier.padding(top = dimensions.defaultSize),
                color = Color.White,
            )

            // The label is looked up by a fixed key in the landing tracker's namespace, and
            // appComponent() is called again on every recomposition.
            Text(
                text = LocalizableString(
                    appComponent().landingTracker.namespace,
                    "CARROUSEL_LEARN_MORE"
                ).resolve(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.defaultSize,
                        top = dimensions.defaultSize,
                        end = dimensions.defaultSize,
                    ),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )

            // Skipped in inspection mode, so the preview shows neither the learn-more image nor
            // its link.
            if (!LocalInspectionMode.current)
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(page.learnMoreImage)
                        .headers(headersOf("User-Agent", "Golurk"))
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = dimensions.defaultSize)
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            // Each tap builds a new Custom Tabs intent and parses learnMoreLink
                            // into a Uri. Because clickable comes after padding and before size,
                            // only the 140dp image area responds to taps.
                            CustomTabsIntent.Builder()
                                .build()
                                .launchUrl(context, Uri.parse(page.learnMoreLink))
                        }
                        .size(140.dp)
                )

            // The fixed 180dp space at the bottom of the column reserves room for the overlaid
            // indicator and buttons.
            Spacer(
                modifier = Modifier
                    .height(180.dp)
            )
        }
    }
}

/**
 * Wraps the stateless screen in AppTheme with no-op navigation. remember keeps the carousel items
 * from being rebuilt on each recomposition of the preview.
 */
@Composable
private fun Preview(
    modifier: Modifier = Modifier
) {
    AppTheme {
        val state = remember { CarouselFactory.INSTANCE.createCarouselItems() }
        WelcomeScreen(
            state = state,
            onNavigateToLogin = {},
            onNavigateToSignUp = {},
            modifier = modifier,
        )
    }
}
