/*
 * Renders an informational sheet about direct rate transfers as one vertically scrollable column:
 * an uppercase header, a description, then three titled sections, the first two each holding two
 * bullet rows, and a closing button. Every visible string is looked up by key at composition
 * through resolveString against the default localization source, so wording changes belong in the
 * localization data. Spacing comes from LocalDimensions plus two file-level gaps. Bullets are
 * chained by dashed dividers that also supply the vertical space before the next element. The only
 * state is the remembered scroll position, and the only output is the onGotItClicked callback.
 */
package app.bridelia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.di2.getDefault
import com.torrerix.android.R
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.DashedDivider
import app.ui.component.primaryButton
import localization.LocalizableString
import app.localization.resolveString
import androidx.compose.material3.Text

/**
 * Both gaps are start offsets in the bullet timeline: bullets start at 3.dp and dividers at 11.dp,
 * so each divider sits 8.dp further right than its bullet's left edge.
 */
private val smallGap = 3.dp
private val largeGap = 11.dp

/**
 * The sheet never closes itself; it only invokes onGotItClicked when the button is pressed, so
 * dismissal is up to the caller.
 */
@Composable
fun FromToRateDirectInfoBottomSheet(modifier: Modifier = Modifier, onGotItClicked: () -> Unit) {
    val dimens = LocalDimensions.current

    // Because padding follows verticalScroll, the padding belongs to the scrolled content and
    // scrolls away with it instead of staying fixed at the edges.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = dimens.medium, vertical = dimens.mediumLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Kotlin's uppercase() without a locale argument uses invariant rules, so the header's
        // casing does not follow the device language's special casing.
        resolveString(LocalizableString(getDefault().localization.source, "CARD_INFO_BSD_HEADER")).uppercase().also { header ->
            Text(
                modifier = Modifier.padding(top = dimens.mediumLarge),
                text = header, color = AppTypographyTokens.titleColor,
                fontWeight = FontWeight.SemiBold,
                style = AppTypography.typography.titleLarge
            )
        }

        resolveString(LocalizableString(getDefault().localization.source, "CARD_INFO_BSD_DIRECT_DESCRIPTION")).also { desc ->
            Text(
                modifier = Modifier.padding(top = dimens.mediumLarge),
                text = desc, color = AppTypographyTokens.bodyColor,
                style = AppTypography.typography.bodyMedium
            )
        }

        TitleWithIconComponent(
            icon = R.drawable.insert_from,
            title = resolveString(LocalizableString(getDefault().localization.source, "CARD_INFO_BSD_DIRECT_SUBSTITLE_1")),
            modifier = Modifier.padding(top = dimens.mediumLarge)
        )

        // Only the first bullet of a section gets top padding; a later bullet sits directly under
        // a divider, which already supplies the gap.
        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = resolveString(LocalizableString(getDefault().localization.source, "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_1")),
            modifier = Modifier.padding(start = smallGap, top = dimens.medium)
        )
        // The divider's mediumLarge height is the entire vertical spacing between consecutive
        // bullets, so changing it changes the rhythm of the whole list.
        DashedDivider(
            modifier = Modifier.padding(start = largeGap).height(dimens.mediumLarge),
            color = AppTypographyTokens.dividerColor,
            thickness = dimens.strokeWidth
        )
        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = resolveString(LocalizableString(getDefault().localization.source, "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_2")),
            modifier = Modifier.padding(start = smallGap)
        )
        DashedDivider(
            modifier = Modifier.padding(start = largeGap).height(dimens.mediumLarge),
            color = AppTypographyTokens.dividerColor,
            thickness = dimens.strokeWidth
        )

        // Later section titles use small top padding because the dashed divider above already
        // added mediumLarge of height; the first title has no divider above it and gets
        // mediumLarge instead.
        TitleWithIconComponent(
            icon = R.drawable.insert_from,
            title = resolveString(LocalizableString(getDefault().localization.source, "CARD_INFO_BSD_DIRECT_SUBSTITLE_2")),
            modifier = Modifier.padding(top = dimens.small)
        )

        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = resolveString(LocalizableString(getDefault().localization.source, "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_3")),
            modifier = Modifier.padding(start = smallGap, top = dimens.medium)
        )
        DashedDivider(
            modifier = Modifier.padding(start = largeGap).height(dimens.mediumLarge),
            color = AppTypographyTokens.dividerColor,
            thickness = dimens.strokeWidth
        )
        BulletWithDescriptionComponent(
            icon = R.drawable.insert_from_enter,
            title = resolveString(LocalizableString(getDefault().localization.source, "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_4")),
            modifier = Modifier.padding(start = smallGap)
        )
        // This divider follows the last bullet and leads into the final tooltip title, in the same
        // way as the divider before the second section.
        DashedDivider(
            modifier = Modifier.padding(start = largeGap).height(dimens.mediumLarge),
            color = AppTypographyTokens.dividerColor,
            thickness = dimens.strokeWidth
        )

        TitleWithIconComponent(
            icon = R.drawable.tooltip,
            title = resolveString(LocalizableString(getDefault().localization.source, "CARD_INFO_BSD_DIRECT_SUBSTITLE_3")),
            modifier = Modifier.padding(top = dimens.small)
        )

        // The button spans the full width and only forwards onGotItClicked; its label comes from
        // FromToRateSheetComposables.primaryButtonContent.
        primaryButton(
            modifier = Modifier
                .padding(top = dimens.mediumLarge)
                .fillMaxWidth(),
            onClick = onGotItClicked,
            text = FromToRateSheetComposables.primaryButtonContent,
        )
    }
}
