/*
 * Fills the shared intro layout with the send-request texts, a background image and the caller's
 * back and action callbacks. The top bar title, heading, action label and image are packed into a
 * state object kept across recompositions, while the body adds a paragraph and a centered,
 * secondary-colored disclaimer below it.
 */
package sendrequest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.intro.CommonIntroScreen
import app.intro.CommonIntroScreenState
import theme.AppTheme
import theme.LocalDimensions
import localization.appLocale
import translation.TextKey
import translator.resolve
import drawables.ImageResources

/**
 * This is the intro screen that is shown
 * before the SendRequest Module flow
 */

@Composable
fun SendRequestIntroScreen(
    onClickBack: () -> Unit,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // With no keys, this state is built once when the screen enters composition, so the top bar,
    // title and action texts keep the strings resolved at that moment.
    val state = remember {
        val backgroundImage = ImageResources.sendRequestIntro
        CommonIntroScreenState(
            topBarTitle = TextKey(appLocale.layoutMessages.bundle, "NAVBAR_SEND_REQUEST").resolve(),
            title = TextKey(appLocale.sendRequestMessages.bundle, "SEND_INTRO_TITLE").resolve(),
            action = TextKey(appLocale.staticTracker.bundle, "OKAY").resolve(),
            backgroundImageRes = backgroundImage,
        )
    }

    // Skip presses are accepted but ignored; only back and action reach the caller.
    CommonIntroScreen(
        state = state,
        onClickBack = onClickBack,
        onClickAction = onClickAction,
        onClickSkip = {
            // Do nothing
        },
        modifier = modifier,
        bodyContent = {
            Column {
                // Body texts sit outside remember and are resolved again on each recomposition of
                // the body.
                Text(
                    text = TextKey(appLocale.sendRequestMessages.bundle, "SEND_INTRO_PARRAGRAPH").resolve(),
                )
                Text(
                    text = TextKey(appLocale.sendRequestMessages.bundle, "SEND_INTRO_DISCLAIMER").resolve(),
                    modifier = Modifier.padding(top = dimensions.medium),
                    color = AppTheme.secondaryTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    )
}
