/*
 * Builds a shared intro screen: a scaffold with a back-arrow toolbar, then one scrolling column
 * with an optional background image and overlay on top and, below it, an optional header, an
 * uppercase title, an optional body, an outlined action button and an optional skip button.
 * CommonIntroScreen reads every text, image and flag from CommonIntroScreenState and passes the
 * three click callbacks on unchanged. BoxWithConstraints measures the space left after the
 * scaffold padding so the image height can be capped against it. The column background and the
 * text section use lightPalette, whatever palette the caller provides.
 */
package app.intro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.palette.LocalPalette
import app.palette.lightPalette
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.showTitleToolbarWithActions

/**
 * topPadding defaults to the screen padding from LocalDimensions. IntroContent applies it twice,
 * above the header slot and again above the title, so a screen with a header gets that gap twice.
 */
@Composable
fun CommonIntroScreen(
    state: CommonIntroScreenState,
    onClickBack: () -> Unit,
    onClickAction: () -> Unit,
    onClickSkip: () -> Unit,
    modifier: Modifier = Modifier,
    topPadding: Dp = LocalDimensions.current.screenPadding,
    backgroundContent: (@Composable BoxScope.() -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    bodyContent: (@Composable () -> Unit)? = null
) {
    // The toolbar title comes from state.topBarTitle, and the back arrow has no content
    // description.
    Scaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        topBar = {
            showTitleToolbarWithActions(
                title = state.topBarTitle,
                navigationIcon = {
                    IconButton(onClick = onClickBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { contentPadding ->
        BoxWithConstraints(modifier = Modifier.padding(contentPadding).fillMaxWidth()) {
            // Inside a vertically scrolling column, children are measured with unbounded height.
            // That is why the image cap uses the outer BoxWithConstraints maxHeight rather than
            // the column's own constraints.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(lightPalette.background)
                    .navigationBarsPadding()
            ) {
                // The enclosing BoxWithConstraints scope is passed explicitly so the image can
                // read maxHeight, which is the height below the toolbar.
                IntroBackgroundImage(
                    state.backgroundImage,
                    this@BoxWithConstraints,
                    state.backgroundImageHeightFraction,
                    state.fillBackgroundImage,
                    backgroundContent
                )
                // Only the text section gets lightPalette through LocalPalette. The background
                // image and its overlay still see the caller's palette.
                CompositionLocalProvider(LocalPalette provides lightPalette) {
                    IntroContent(
                        state,
                        onClickAction,
                        onClickSkip,
                        topPadding,
                        Modifier.fillMaxWidth(),
                        headerContent,
                        bodyContent
                    )
                }
            }
        }
    }
}

/**
 * Stacks an optional image and an optional overlay in one Box, and both use the same size
 * modifier. The height cap is maxHeight times heightFraction, so 600dp with 0.5 allows at most
 * 300dp. With fillScreen, fillMaxSize forces the full capped height. Without it, the height
 * follows the content, up to the cap.
 */
@Composable
private fun IntroBackgroundImage(
    imageRes: Int?,
    boxScope: BoxWithConstraintsScope,
    heightFraction: Float,
    fillScreen: Boolean,
    overlayContent: (@Composable BoxScope.() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // Image height is capped at a fraction of the available height
        val imageModifier = Modifier
            .sizeIn(maxHeight = boxScope.maxHeight * heightFraction)
            .then(if (fillScreen) Modifier.fillMaxSize() else Modifier.fillMaxWidth())
            .fillMaxWidth()
        // With a null imageRes no image is drawn, but the overlay still renders.
        if (imageRes != null) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = "",
                modifier = imageModifier,
                contentScale = ContentScale.Crop
            )
        }
        // The overlay is declared after the image, so it draws on top of it, centred in the same
        // bounds.
        if (overlayContent != null) {
            Box(modifier = imageModifier, contentAlignment = Alignment.Center) {
                overlayContent()
            }
        }
    }
}

/**
 * Lays out the text section in order, with horizontal screen padding. The header, title, body,
 * action and skip items are spaced by topPadding, sectionSpacing and itemSpacing from
 * LocalDimensions.
 */
@Composable
private fun IntroContent(
    state: CommonIntroScreenState,
    onClickAction: () -> Unit,
    onClickSkip: () -> Unit,
    topPadding: Dp,
    modifier: Modifier = Modifier,
    headerContent: (@Composable () -> Unit)? = null,
    bodyContent: (@Composable () -> Unit)? = null
) {
    val dimensions = LocalDimensions.current
    Column(modifier = modifier.padding(horizontal = dimensions.screenPadding)) {
        if (headerContent != null) {
            Box(
                modifier = Modifier
                    .padding(top = topPadding)
                    .align(Alignment.CenterHorizontally)
            ) {
                headerContent()
            }
        }
        // uppercase() converts without regard to the device locale, so the title displays in
        // capitals whatever casing the state holds.
        Text(
            text = state.title.uppercase(),
            modifier = Modifier.fillMaxWidth().padding(top = topPadding),
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        if (bodyContent != null) {
            // Any Text inside bodyContent inherits centred body1 text in textPrimary unless it
            // sets its own style.
            ProvideTextStyle(
                MaterialTheme.typography.body1.copy(
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center
                )
            ) {
                Box(modifier = Modifier.fillMaxWidth().padding(top = dimensions.sectionSpacing)) {
                    bodyContent()
                }
            }
        }
        // The action button is always shown and its label comes from state.actionText.
        ActionButton(
            text = state.actionText,
            onClick = onClickAction,
            modifier = Modifier
                .padding(top = dimensions.sectionSpacing)
                .align(Alignment.CenterHorizontally)
        )
        // The skip button appears only when state.showSkip is true. It calls onClickSkip, which is
        // separate from the back and action callbacks.
        if (state.showSkip) {
            SkipButton(
                onClick = onClickSkip,
                modifier = Modifier
                    .padding(top = dimensions.itemSpacing)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * Draws an outlined pill button with a transparent fill, a 1dp accent border and accent text.
 */
@Composable
private fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = AppColors.accent
        ),
        border = BorderStroke(1.dp, AppColors.accent),
        shape = CircleShape
    ) {
        Text(text = text)
    }
}

@Composable
private fun SkipButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses the same transparent background, accent colouring and circular shape as ActionButton,
    // but has no border. Its label is the fixed string "Skip".
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = AppColors.accent
        ),
        shape = CircleShape
    ) {
        Text(text = "Skip")
    }
}
