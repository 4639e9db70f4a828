/*
 * Renders a card for one earning opportunity from an EarnOpportunityCardState, plus a shimmer
 * skeleton with the same layout to show while data loads. EarnOpportunityCard first checks whether
 * a promotion text is present. That choice sets the colors and border, and adds a banner above the
 * body. The body shows, in order, the labelContent slot (by default PlatformImage, which loads the
 * URL with Coil), the name, the description and two labeled rows drawn by ItemSection. The shared
 * cardSpacing value sets both the image height and the skeleton's image block, so the two cards
 * line up when one replaces the other.
 */
package app.earn.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import app.di2.localeComponent
import app.earn.R
import app.repository.impl.resolveString
import app.theme.colorPalette
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.loading.TextPlaceholder
import app.ui.loading.shimmerBrush
import coil.compose.AsyncImage
import coil.request.ImageRequest
import earn.state.EarnOpportunityCardState
import localization.LocalizableString

/**
 * Height of the platform image. The loading card also uses it for a placeholder block twice as
 * wide, which gives 64dp by 32dp.
 */
private val cardSpacing = 32.dp

/**
 * A non-null promotion gives the card the promotion background, a border theme.xxSmall wide in the
 * accent color, and a banner row. Without one, the card uses the surface color with a 1dp outline.
 * The lines value becomes the description's minLines, so cards placed side by side can reserve the
 * same description height. labelContent receives the platform image URL and runs only when that
 * URL is non-null.
 */
@Composable
fun EarnOpportunityCard(
    state: EarnOpportunityCardState,
    modifier: Modifier = Modifier,
    lines: Int = 1,
    labelContent: @Composable (String) -> Unit = { PlatformImage(imageUrl = it) },
) {
    val theme = LocalDimensions.current
    val containerColor = if (state.promotion != null)
        AppTypographyTokens.promotionColor else MaterialTheme.colors.surface
    val contentColor = AppTypographyTokens.contentPrimary
    val border = if (state.promotion != null)
        BorderStroke(theme.xxSmall, AppTypographyTokens.promotionAccent)
    else BorderStroke(1.dp, AppTypographyTokens.outline)
    Card(
        modifier = modifier,
        backgroundColor = containerColor,
        contentColor = contentColor,
        border = border,
    ) {
        Column {
            if (state.promotion != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTypographyTokens.promotionAccent)
                        .padding(theme.medium, theme.mediumSmall),
                    horizontalArrangement = Arrangement.spacedBy(theme.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The banner's icon and text take their tint from LocalContentColor. Providing
                    // promotionContent here overrides the card's contentColor for this row only.
                    CompositionLocalProvider(LocalContentColor provides colorPalette().promotionContent) {
                        Icon(
                            painter = painterResource(R.drawable.ic_promotion),
                            contentDescription = null,
                        )
                        Text(
                            text = state.promotion,
                            style = MaterialTheme.typography.h6,
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.padding(theme.mediumLarge),
                verticalArrangement = Arrangement.spacedBy(theme.medium),
            ) {
                // When the URL is null, nothing is emitted here, so the column's spacedBy gap for
                // this slot is not added either.
                state.platformImageUrl?.let { labelContent(it) }
                Text(
                    state.platformName,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.subtitle1,
                )
                Text(
                    state.platformDescription,
                    color = AppTypographyTokens.textSecondary,
                    minLines = lines,
                    style = MaterialTheme.typography.body2,
                )
                // Header labels are looked up by key in the earnTable locale bundle during
                // composition. The value strings are shown exactly as the state supplies them.
                ItemSection(
                    label = resolveString(LocalizableString(localeComponent().earnTable.name, "TABLE_HEADER_JOBS_TYPE")),
                    value = state.jobType,
                    icon = R.drawable.ic_job_type,
                )
                ItemSection(
                    label = resolveString(LocalizableString(localeComponent().earnTable.name, "TABLE_HEADER_PMS")),
                    value = state.supportedPaymentMethods,
                    icon = R.drawable.ic_payment_methods,
                )
            }
        }
    }
}

/**
 * Mirrors the non-promotion layout of EarnOpportunityCard with shimmer placeholders. It takes no
 * state and always draws the 1dp outline border.
 */
@Composable
fun EarnOpportunityCardLoading(
    modifier: Modifier = Modifier
) {
    val theme = LocalDimensions.current
    Card(
        modifier = modifier,
        border = BorderStroke(1.dp, AppTypographyTokens.outline),
    ) {
        Column(
            modifier = Modifier.padding(theme.mediumLarge),
            verticalArrangement = Arrangement.spacedBy(theme.medium),
        ) {
            Spacer(
                Modifier
                    .size(cardSpacing * 2, cardSpacing)
                    .background(shimmerBrush(), MaterialTheme.shapes.small)
            )
            // Placeholder widths are fractions of the body width, and the font sizes come from the
            // styles of the real name and description texts, so the skeleton's text rows sit close
            // to the loaded card's.
            TextPlaceholder(Modifier.fillMaxWidth(0.4f), MaterialTheme.typography.subtitle1.fontSize)
            TextPlaceholder(Modifier.fillMaxWidth(), MaterialTheme.typography.body2.fontSize, 4)
            // Two label/value placeholder pairs stand in for the two ItemSection blocks of the
            // loaded card.
            repeat(2) {
                Column(verticalArrangement = Arrangement.spacedBy(theme.xSmall)) {
                    TextPlaceholder(Modifier.fillMaxWidth(.3f))
                    TextPlaceholder(Modifier.fillMaxWidth(.4f))
                }
            }
        }
    }
}

/**
 * Draws a caption label above a row with the value and its icon. The icon is sized to theme.medium
 * and is decorative, since it has no content description.
 */
@Composable
private fun ItemSection(
    label: String,
    value: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
) {
    val theme = LocalDimensions.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(theme.small),
    ) {
        Text(
            text = label,
            color = AppTypographyTokens.textSecondary,
            style = MaterialTheme.typography.caption,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(theme.xSmall)) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(theme.medium),
            )
            Text(
                value,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * BoxWithConstraints exposes maxWidth, so the image is capped at 40% of the space it is given,
 * while its height stays fixed at cardSpacing. For example, with 300dp available, the image is at
 * most 120dp wide and 32dp tall.
 */
@Composable
fun PlatformImage(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    BoxWithConstraints {
        // allowHardware(false) asks Coil for bitmaps that are not hardware-backed, and crossfade
        // fades the image in once it arrives.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .allowHardware(false)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = modifier
                .height(cardSpacing)
                .widthIn(max = maxWidth * 0.4f)
        )
    }
}

// Sample state for previews
fun sampleEarnOpportunityCardState(): EarnOpportunityCardState =
    EarnOpportunityCardState(
        "PlatformName",
        LoremIpsum(20).values.first(),
        "http://platform.image.com/image.png",
        null,
        "Data Entry",
        "Northwind Payout, Paypal, Valridor",
        null,
        false,
    )
