/*
 * Draws a row of two equal-width action cards, each showing an icon above a centred label.
 * ActionButtonCard does the drawing and DashboardActionButtons lays two of them out.
 * DashboardActionButtons supplies each card's drawable, its localized text from the investments
 * string section, its click callback and an enabled flag. Inside the card, that flag decides both
 * whether a click reaches the callback and which colour token tints the icon and the text, so the
 * look and the behaviour change together.
 */
package zalrovio.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import di.stringSections
import localization.LocalizableString
import resources.R
import strings.resolve

/**
 * A single card whose icon and label share one enabled/disabled colour token pair, so both always
 * switch colour together with the click gating.
 */
@Composable
private fun ActionButtonCard(
    painter: Painter,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
     // Spacing, elevation and icon size all come from the theme's current dimensions, so the card
     // scales with whatever LocalDimensions provides.
     val dimensions = LocalDimensions.current

    Card(          
        // The card stays clickable; the click is only forwarded while enabled.
        modifier = modifier.clickable { if (enabled) onClick() },
        shape = MaterialTheme.shapes.medium,
        elevation = dimensions.small
    ) {
        Column(
            modifier = Modifier.padding(dimensions.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon gets a fixed size from dimensions.iconSize rather than the drawable's own
            // size, so both cards in the row show icons of the same size.
            Icon(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.size(dimensions.iconSize),
                tint = if (enabled) AppTypographyTokens.enabledContent else AppTypographyTokens.disabledContent
            )

            // The top padding sets the gap between icon and label, and centred alignment keeps a
            // label that wraps onto two lines under the icon.
            Text(
                text = text,
                modifier = Modifier.padding(top = dimensions.mediumLarge),
                color = if (enabled) AppTypographyTokens.enabledContent else AppTypographyTokens.disabledContent,
                textAlign = TextAlign.Center,
                style = AppTypography.typography.label
            )
        }
    }
}

/**
 * Dashboard row with the Invest and Divest buttons.
 *
 * Both buttons take an equal share of the row width.
 */
@Composable
fun DashboardActionButtons(
    onInvestClicked: () -> Unit,
    onDivestClicked: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
     val dimensions = LocalDimensions.current

    // The outer padding is applied before spacedBy divides the remaining width between the
    // children.
    Row(
        modifier = modifier.padding(dimensions.medium),
        horizontalArrangement = Arrangement.spacedBy(dimensions.medium)
    ) {
        // Each card has weight 1f, so the two split the width left after spacing equally; for
        // example, 300dp of content width with 12dp spacing gives each card 144dp.
        ActionButtonCard(
            painter = painterResource(R.drawable.ic_invest),
            text = resolve(LocalizableString(stringSections().investments.id, "INVEST_BUTTON")),
            onClick = onInvestClicked,
            enabled = !enabled,
            modifier = Modifier.weight(1f)
        )

        ActionButtonCard(
            painter = painterResource(R.drawable.ic_divest),
            text = resolve(LocalizableString(stringSections().investments.id, "DIVEST_BUTTON")),
            onClick = onDivestClicked,
            enabled = !enabled,
            modifier = Modifier.weight(1f)
        )
    }
}
