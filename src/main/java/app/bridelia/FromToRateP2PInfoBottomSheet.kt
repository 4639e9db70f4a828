/*
 * Builds a scrollable info sheet that stacks a localized uppercase header and description, then
 * two titled groups of three bullets each, then a third title with no bullets, and finally a
 * full-width button that hands control back through onGotItClicked. Every bullet is followed by a
 * dashed connector, so the gaps between rows come from the connectors rather than from the rows'
 * own padding. All strings except the button label come from StringResolver under the same screen
 * namespace of Localization.convertMessages.
 */
package app.bridelia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import app.theme2.LocalDimensions
import app.theme2.typography
import app.ui.component.VerticalDashedLine
import app.ui.component.primaryButton
import com.torrerix.android.R
import i18n.Localization
import localization.LocalizableString
import strings.StringResolver

/**
 * Bullets are indented by SmallSpacing and connectors by LargeSpacing, so each dashed line starts
 * 8dp further right than the bullet rows above and below it.
 */
private val SmallSpacing = 3.dp
private val LargeSpacing = 11.dp

@Composable
fun FromToRateP2PInfoBottomSheet(
    modifier: Modifier = Modifier,
    onGotItClicked: () -> Unit,
) {

    // Read once per composition; all spacing that is not one of the two file-level constants comes
    // from this theme value.
    val dimensions = LocalDimensions.current

    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // moves with it instead of staying fixed around the viewport.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = dimensions.medium, vertical = dimensions.mediumLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // uppercase() with no locale argument uses the invariant locale, not the device locale.
        // The top padding adds to the column's vertical padding, so the header starts two
        // mediumLarge steps below the sheet's top edge.
        Text(
            text = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_HEADER"))
                .uppercase(),
            modifier = Modifier
                .padding(top = dimensions.mediumLarge),
            style = typography.sectionTitle,
            color = AppTypography.headerColor,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_DESCRIPTION")),
            modifier = Modifier
                .padding(top = dimensions.mediumLarge),
            style = typography.bodyStyle,
            color = AppTypography.descriptionColor
        )

        // This title opens the first bullet group and gets the same mediumLarge top gap as the
        // description above it.
        TitleWithIconComponent(
            icon = R.drawable.insert_from,
            title = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_SUBTITLE_1")),
            modifier = Modifier
                .padding(top = dimensions.mediumLarge)
        )

        // Only the first bullet of a group carries a top padding of dimensions.medium. Later
        // bullets have no top padding because the connector before them already supplies the gap.
        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_1")),
            modifier = Modifier
                .padding(start = SmallSpacing, top = dimensions.medium)
        )

        // The modifier height fixes how much vertical space the connector occupies. The separate
        // thickness argument is passed as dimensions.xxSmall to the component. Connector spacing
        // between bullets depends on the modifier height.
        VerticalDashedLine(
            modifier = Modifier
                .padding(start = LargeSpacing)
                .height(dimensions.mediumLarge),
            color = AppTypography.dividerColor,
            thickness = dimensions.xxSmall,
        )

        // Start padding matches the other bullets so the bullet icons line up in one column along
        // the connectors.
        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_2")),
            modifier = Modifier
                .padding(start = SmallSpacing)
        )

        VerticalDashedLine(
            modifier = Modifier
                .padding(start = LargeSpacing)
                .height(dimensions.mediumLarge),
            color = AppTypography.dividerColor,
            thickness = dimensions.xxSmall,
        )

        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_3")),
            modifier = Modifier
                .padding(start = SmallSpacing)
        )

        // This connector follows the last bullet of the first group, so the group ends with a
        // dashed tail before the next title.
        VerticalDashedLine(
            modifier = Modifier
                .padding(start = LargeSpacing)
                .height(dimensions.mediumLarge),
            color = AppTypography.dividerColor,
            thickness = dimensions.xxSmall,
        )


        // The top gap here is only dimensions.small, unlike the first title's mediumLarge. The
        // connector just above already adds mediumLarge of height, so the total gap is mediumLarge
        // plus small.
        TitleWithIconComponent(
            icon = R.drawable.insert_from,
            title = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_SUBTITLE_2")),
            modifier = Modifier
                .padding(top = dimensions.small)
        )

        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_4")),
            modifier = Modifier
                .padding(
                    start = SmallSpacing,
                    top = dimensions.medium
                )
        )

        VerticalDashedLine(
            modifier = Modifier
                .padding(start = LargeSpacing)
                .height(dimensions.mediumLarge),
            color = AppTypography.dividerColor,
            thickness = dimensions.xxSmall,
        )

        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_5")),
            modifier = Modifier
                .padding(start = SmallSpacing)
        )

        VerticalDashedLine(
            modifier = Modifier
                .padding(start = LargeSpacing)
                .height(dimensions.mediumLarge),
            color = AppTypography.dividerColor,
            thickness = dimensions.xxSmall,
        )

        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_6")),
            modifier = Modifier
                .padding(start = SmallSpacing)
        )

        VerticalDashedLine(
            modifier = Modifier
                .padding(start = LargeSpacing)
                .height(dimensions.mediumLarge),
            color = AppTypography.dividerColor,
            thickness = dimensions.xxSmall,
        )


        // This title uses the tooltip icon instead of insert_from and has no bullets of its own,
        // so the button follows it directly.
        TitleWithIconComponent(
            icon = R.drawable.tooltip,
            title = StringResolver.resolve(LocalizableString(Localization.convertMessages.screen, "CARD_INFO_BSD_P2P_SUBTITLE_3")),
            modifier = Modifier
                .padding(top = dimensions.small)
        )

        // The label comes from FromToRateP2PInfoComposables, not from StringResolver like the
        // other texts. Tapping the button only calls onGotItClicked; this composable holds no
        // state and does not close itself.
        primaryButton(
            text = FromToRateP2PInfoComposables.button,
            modifier = Modifier
                .padding(top = dimensions.mediumLarge)
                .fillMaxWidth(),
            onClick = onGotItClicked
        )

    }
}
