/*
 * Shows a full-width card whose content follows the state of a LoadResult: placeholder bars while
 * loading, an error message on failure or any other state, and an invest prompt with a rate badge
 * on success. blendEntryPoint picks one of three private card builders. Each builder passes a text
 * column and an ApyBadge into blendBaseCard, which draws the shared frame with the content on the
 * left and a localized rate label above the badge on the right. All text is resolved from locale
 * bundles by key during composition, and spacing comes from LocalDimensions.
 */
package zalrovio.entrypoint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import zalrovio.component.ApyBadge
import app.ui.loading.LoadingPlaceholder
import locale.getLocaleStrings
import localization.LocalizableString
import resources.R
import app.message.handler.LoadResult
import theme.AppColors
import theme.LocalDimensions
import theme.appTypography
import translation.resolve

@Composable
fun blendEntryPoint(
    state: LoadResult<*>,
    onCardClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loading is matched by equality, while Error and Success are matched by type, so any Error or
    // Success instance selects its card whatever it carries.
    when {
        state == LoadResult.Loading -> blendLoadingCard(modifier)
        state is LoadResult.Error -> blendAccountFailedCard(modifier)
        state is LoadResult.Success<*> -> {
            blendNotActivatedCard(
                apy = "1.23",
                showActions = true,
                modifier = modifier,
                onInvestClicked = onCardClicked
            )
        }
        else -> {
            // Any other LoadResult value gets the failure card, so this slot always renders a
            // card.
            blendAccountFailedCard(modifier)
        }
    }
}

@Composable
private fun blendNotActivatedCard(
    apy: String,
    showActions: Boolean,
    modifier: Modifier = Modifier,
    onInvestClicked: () -> Unit
) {
    val dimens = LocalDimensions.current
    // The showActions flag reaches the badge as isExpanded. The invest callback is wired only to
    // the link row below, not to the whole card.
    blendBaseCard(
        modifier = modifier,
        content = {
            Text(
                text = LocalizableString(getLocaleStrings().investments().bundle(), "INVESTMENT_NO_BALANCE").resolve(),
                fontWeight = FontWeight.Bold,
                style = appTypography.body,
            )
            CompositionLocalProvider(LocalContentColor provides AppColors.link) {
                // Only this row is tappable. wrapContentWidth shrinks it to the text and arrow,
                // and because padding comes before clickable, the top padding is outside the tap
                // area. The surrounding provider gives both the Text and the Icon the link colour
                // through LocalContentColor.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = dimens.small)
                        .clickable { onInvestClicked() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = LocalizableString(getLocaleStrings().investments().bundle(), "START_INVESTING_CTA").resolve(),
                        fontWeight = FontWeight.Bold,
                        style = appTypography.body,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                    )
                }
            }
        },
        badge = {
            ApyBadge(
                apyRate = apy,
                isExpanded = showActions,
                isLoading = false,
                showIcon = false,
                modifier = Modifier.padding(top = dimens.medium)
            )
        }
    )
}

@Composable
private fun blendLoadingCard(modifier: Modifier = Modifier) {
    val dimens = LocalDimensions.current
    blendBaseCard(
        modifier = modifier,
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(dimens.small)) {
                // The bars roughly follow the not-activated layout: a half-width bar for the
                // heading, then a 20% bar and a square for the link text and arrow. The fractions
                // are of the Column's available width.
                LoadingPlaceholder(modifier = Modifier.fillMaxWidth(0.5f).height(dimens.large))
                Row(horizontalArrangement = Arrangement.spacedBy(dimens.small)) {
                    LoadingPlaceholder(modifier = Modifier.fillMaxWidth(0.2f).height(dimens.large))
                    // The square uses dimens.large for both sides, so it matches the height of the
                    // bars beside it.
                    LoadingPlaceholder(modifier = Modifier.size(dimens.large))
                }
            }
        },
        badge = {
            ApyBadge(
                apyRate = "",
                isExpanded = true,
                isLoading = true,
                showIcon = false,
                modifier = Modifier.padding(top = dimens.medium)
            )
        }
    )
}

@Composable
private fun blendAccountFailedCard(modifier: Modifier = Modifier) {
    val dimens = LocalDimensions.current
    // The failure card shows a localized error title in the error colour and a subtitle, plus a
    // collapsed, non-loading badge with the literal rate "-%".
    blendBaseCard(
        modifier = modifier,
        content = {
            Text(
                text = LocalizableString(getLocaleStrings().general().bundle(), "ERROR").resolve(),
                color = AppColors.errorText,
                style = appTypography.label,
            )
            Text(
                text = LocalizableString(getLocaleStrings().components().bundle(), "COMPONENT_ERROR_SUBTITLE").resolve(),
                modifier = Modifier.padding(top = dimens.medium),
                style = appTypography.body,
            )
        },
        badge = {
            ApyBadge(
                apyRate = "-%",
                isExpanded = false,
                isLoading = false,
                showIcon = false,
                modifier = Modifier.padding(top = dimens.medium)
            )
        }
    )
}

@Composable
private fun blendBaseCard(
    content: @Composable ColumnScope.() -> Unit,
    badge: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimensions.current
    // fillMaxWidth is chained after the caller's modifier, so the card always fills the width it
    // is given. The elevation reuses the medium spacing value.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        elevation = dimens.medium,
    ) {
        // The background comes before padding, so the surface colour also fills the padded border
        // of the row.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .padding(dimens.large),
        ) {
            // weight(1f) lets the content column take whatever width remains after the right
            // column is measured, which pushes the rate label and badge to the end edge.
            Column(modifier = Modifier.weight(1f)) {
                content()
            }
            // Rate label with the badge below it
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = LocalizableString(getLocaleStrings().investments().bundle(), "INVESTMENT_CURRENT_RATE").resolve(),
                    color = AppColors.secondaryText,
                    style = appTypography.label,
                )
                // Each builder decides the badge's loading, expanded and rate values. This column
                // only places the badge under the label, aligned to the end.
                badge()
            }
        }
    }
}
