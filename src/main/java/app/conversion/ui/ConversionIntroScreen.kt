/*
 * Builds the conversion walkthrough intro screen. It resolves four localized strings from the
 * current app strings' convert messages and packs the titles, the action text and the convert icon
 * into a CommonIntroScreenState. CommonIntroScreen then draws that state: back and action clicks
 * go to the caller's callbacks, and skip does nothing.
 */
package app.conversion.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import assets.ImageAssets
import app.intro.CommonIntroScreen
import app.intro.CommonIntroScreenState
import localization.LocalizableString
import app.analytics.sources.ConvertMessages
import resolver.StringResolver
import strings.AppStrings

@Composable
fun ConversionIntroScreen(
    onBackPressed: () -> Unit,
    onNextClicked: () -> Unit,
) {
    // Every LocalizableString below is built from these translations plus a message key, then
    // turned into text with StringResolver.resolve.
    val convertMessages: ConvertMessages = AppStrings.current().convertMessages

    val walkthroughMessage =
        LocalizableString(
            convertMessages.translations,
            "WALKTHROUGH_HEADER",
        )
    val convertIntroTitle = StringResolver.resolve(walkthroughMessage)
    val convertTitleMessage =
        LocalizableString(
            convertMessages.translations,
            "CONVERT_TILE_TITLE",
        )
    val convertTitle = StringResolver.resolve(convertTitleMessage)
    val ctaMessage =
        LocalizableString(
            convertMessages.translations,
            "WALKTHROUGH_CTA",
        )
    val ctaText = StringResolver.resolve(ctaMessage)
    // One image serves as both the state's background image and the header icon.
    val introTextRes = ImageAssets.convertIcon

    // The top bar shows the tile title, while the main title is the walkthrough header.
    val state =
        CommonIntroScreenState(
            topBarTitle = convertTitle,
            title = convertIntroTitle,
            action = ctaText,
            backgroundImageRes = introTextRes,
        )

    // remember keeps one empty lambda across recompositions, so the skip callback keeps a stable
    // identity and tapping skip has no effect.
    val onSkip = remember { {} }

    // Only the body text is resolved later, inside bodyContent; the other strings are resolved up
    // front.
    val bodyText =
        LocalizableString(
            convertMessages.translations,
            "WALKTHROUGH_DESCRIPTION",
        )

    CommonIntroScreen(
        state = state,
        onClickBack = onBackPressed,
        onClickAction = onNextClicked,
        onClickSkip = onSkip,
        headerContent = {
            Icon(painterResource(introTextRes), "convert", Modifier.padding(40.dp))
        },
        bodyContent = {
            Text(
                text = StringResolver.resolve(bodyText),
            )
        },
    )
}
