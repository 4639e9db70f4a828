/*
 * Draws a bottom panel for sharing a link: a heading, a tappable box showing the link, and a row
 * of share buttons. renderBottomBar lays out the panel and passes each button's label, icon and
 * callback to the private drawButton, which draws one square tile. No state is kept here; every
 * tap just invokes the lambda the caller passed in. All spacing, elevation and icon sizes are read
 * from LocalDimensions, so the panel follows the current theme.
 */
package app.payments.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.analytics.sources.messageSources
import app.payments.R
import app.promotion.StringResolver
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.theme2.appShapes
import app.theme2.appTypography
import localization.LocalizableString

/**
 * Bottom panel that shows the link as a tappable copy box, followed by four equal share buttons.
 * Tapping the box runs only onCopyTorrerixMeLink; copying is left to the caller.
 */
@Composable
fun renderBottomBar(
    torrerixMeLink: String,
    onOpenTorrerixMeQr: () -> Unit,
    onOpenWhatsApp: () -> Unit,
    onOpenEmail: () -> Unit,
    onOpenText: () -> Unit,
    onCopyTorrerixMeLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once per composition and reused below for elevation, padding and spacing.
    val dimensions = LocalDimensions.current

    // The outer surface takes the caller's modifier, so the caller decides where the panel sits
    // and how wide it is; the card shape and elevation give it its raised look.
    Surface(
        modifier = modifier,
        shape = appShapes.card,
        color = AppColors.surface,
        elevation = dimensions.medium,
    ) {
        // navigationBarsPadding comes before the inner padding, so content first clears the system
        // navigation bar and then gets the medium inset on top of that.
        Column(
            modifier = Modifier.navigationBarsPadding().padding(dimensions.medium),
            verticalArrangement = Arrangement.spacedBy(dimensions.small),
        ) {
            // The heading is looked up through StringResolver in the payments namespace on each
            // composition.
            Text(
                text = StringResolver.resolve(
                    LocalizableString(messageSources.payments.namespace, "LINK_BOX_TITLE")
                ),
                color = AppColors.onSurface,
                style = appTypography.sectionHeading,
            )

            // Tappable box showing the link with a copy icon
            Surface(
                modifier = Modifier.clickable(onClick = onCopyTorrerixMeLink),
                elevation = dimensions.cardElevation,
            ) {
                Row(
                    modifier = Modifier.padding(dimensions.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the link all the width left over after the icon, so a long
                    // link wraps onto more lines instead of pushing the copy icon out of the box.
                    Text(
                        text = torrerixMeLink,
                        modifier = Modifier.weight(1f),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // The icon has no click handler of its own, so taps on it fall through to the
                    // clickable surface around it.
                    Icon(
                        painter = painterResource(R.drawable.ic_copy),
                        contentDescription = "Copy",
                        modifier = Modifier
                            .size(dimensions.medium),
                        tint = AppColors.onSurface
                    )
                }
            }

            // Each of the four buttons gets weight(1f), so the row width minus three small gaps is
            // split evenly. With drawButton's aspect ratio of 1, every tile becomes a square of
            // that width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensions.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                drawButton(
                    StringResolver.resolve(
                        LocalizableString(messageSources.payments.namespace, "QR_BUTTON"),
                    ),
                    R.drawable.ic_qr,
                    onClick = onOpenTorrerixMeQr,
                    modifier = Modifier.weight(1f),
                )

                // This label is resolved from the settings namespace, unlike the other three.
                // useImage is set so the logo is drawn in its own colors.
                drawButton(
                    StringResolver.resolve(
                        LocalizableString(messageSources.settings.namespace, "CODE_METHOD_WHATSAPP"),
                    ),
                    R.drawable.ic_whatsapp,
                    onClick = onOpenWhatsApp,
                    modifier = Modifier.weight(1f),
                    useImage = true
                )

                drawButton(
                    StringResolver.resolve(
                        LocalizableString(messageSources.payments.namespace, "EMAIL_BUTTON"),
                    ),
                    R.drawable.ic_email,
                    onClick = onOpenEmail,
                    modifier = Modifier.weight(1f),
                )

                drawButton(
                    StringResolver.resolve(
                        LocalizableString(messageSources.payments.namespace, "TEXT_BUTTON"),
                    ),
                    R.drawable.ic_text,
                    onClick = onOpenText,
                    modifier = Modifier.weight(1f),
                )

            }
        }
    }
}

/**
 * Draws one share tile, with its icon above a single-line label, both centered, and the whole tile
 * clickable.
 */
@Composable
private fun drawButton(
    label: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    useImage: Boolean = false
) {
    val dimensions = LocalDimensions.current

    // aspectRatio(1f) follows the caller's modifier, so the height matches the weighted width the
    // row hands in. clickable comes last, so the whole square reacts to taps.
    Surface(
        modifier = modifier.aspectRatio(1f).clickable(onClick = onClick),
        elevation = dimensions.cardElevation,
    ) {
        // spacedBy with CenterVertically puts extraSmall between the icon and the label and also
        // centers the pair vertically.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensions.extraSmall, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Full-color image keeps its own colors; other icons are tinted
            if (useImage) {
                // The label doubles as the content description, so screen readers announce the
                // same text that is shown below the icon.
                Image(
                    painterResource(iconRes),
                    contentDescription = label,
                    modifier = Modifier.size(dimensions.medium)
                )
            } else {
                Icon(
                    painterResource(iconRes),
                    contentDescription = label,
                    modifier = Modifier.size(dimensions.medium),
                    tint = AppColors.onSurface
                )
            }

            // maxLines = 1 keeps a tile from growing when a translated label is long; any text
            // past the first line is cut off.
            Text(
                text = label,
                color = AppColors.onSurface,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                style = appTypography.sectionHeading
            )
        }
    }
}
