/*
 * Draws the balance header of an investments dashboard in three states: loaded values, error, and
 * loading. A private layout function stacks a white-text panel on the header background color. The
 * panel holds a localized current-balance label, a caller-supplied top slot, two spacers and a
 * caller-supplied bottom slot. Below the panel it adds a section spacer and a localized yield-rate
 * label. Each public variant fills the top slot with a centered row for the amount and currency,
 * and the bottom slot with an ApyBadge shifted vertically by the theme's badge offset. All spacing
 * is read from LocalDimensions, so the layout follows the current theme.
 */
package zalrovio.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.di2.localeKeys
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import localization.LocalizableString
import app.ui.component.TextLocalizable
import app.ui.loading.TextPlaceholder

/**
 * Fixed 100 dp size; in this file it is used only as the width of the middle loading placeholder,
 * not as a height.
 */
private val headerHeight = 100.dp

/**
 * The caller's modifier applies only to the outer column, while the panel always fills the full
 * width. Both slots render inside the panel, so they inherit its white content color and centered
 * alignment.
 */
@Composable
private fun BaseDashboardHeader(
    modifier: Modifier = Modifier,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
) {
    val dimensions = LocalDimensions.current

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Children that take their color from LocalContentColor draw white here; the yield-rate
        // label further down sits outside this provider and keeps the surrounding content color.
        CompositionLocalProvider(
            LocalContentColor provides Color.White,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppTypographyTokens.headerBackground,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TextLocalizable(
                    text = LocalizableString(localeKeys.investments.namespace, "CURRENT_BALANCE"),
                    modifier = Modifier.padding(),
                    fontWeight = FontWeight.Normal,
                    style = AppTypography.labelStyle,
                )

                topContent()

                // The two spacers add up, so the gap before the badge is verticalSpacing plus
                // itemSpacing; with 8 dp and 16 dp, for example, it would be 24 dp.
                Spacer(
                    modifier = Modifier.height(dimensions.verticalSpacing),
                )

                Spacer(
                    modifier = Modifier.height(dimensions.itemSpacing),
                )

                bottomContent()
            }
        }

        // Separates the colored panel from the yield-rate label beneath it.
        Spacer(
            modifier = Modifier.height(dimensions.sectionSpacing),
        )

        TextLocalizable(
            text = LocalizableString(localeKeys.investments.namespace, "YIELD_RATE"),
            modifier = Modifier.padding(),
            fontWeight = FontWeight.Normal,
            style = AppTypography.labelStyle,
        )
    }
}

/**
 * Shows the given balance, currency and rate strings verbatim, with no formatting or parsing, so
 * callers must pass display-ready text.
 */
@Composable
fun DashboardHeader(
    balanceCurrencyId: String,
    totalBalance: String,
    apyRate: String,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    // Only this loaded variant shows the badge expanded; the error and loading variants pass
    // isExpanded = false.
    BaseDashboardHeader(
        modifier = modifier,
        topContent = {
            Row(
                modifier = Modifier.padding(vertical = dimensions.verticalSpacing),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = totalBalance,
                    style = AppTypography.amountStyle,
                )

                // The row aligns children to the bottom, and this bottom padding lifts the smaller
                // currency text off that edge, so it sits higher than the amount's lower edge.
                Text(
                    text = balanceCurrencyId,
                    modifier = Modifier
                        .padding(
                            start = dimensions.textSpacing,
                            bottom = dimensions.verticalSpacing,
                        ),
                    style = AppTypography.currencyStyle,
                )
            }
        },
        bottomContent = {
            ApyBadge(
                apyRate = apyRate,
                isExpanded = true,
                isLoading = false,
                showIcon = false,
                modifier = Modifier.offset(y = dimensions.badgeOffset),
            )
        },
    )
}

/**
 * Uses fixed, non-localized text "$", "-" and "USDC" in place of values, and a "-" rate in a
 * collapsed badge.
 */
@Composable
fun DashboardHeaderError(
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    BaseDashboardHeader(
        modifier = modifier,
        topContent = {
            Row(
                modifier = Modifier.padding(vertical = dimensions.verticalSpacing),
                horizontalArrangement = Arrangement.Center,
            ) {
                // alignByBaseline replaces the bottom alignment used in the loaded row; the texts
                // marked with it share one baseline.
                Text(
                    text = "$",
                    modifier = Modifier.alignByBaseline(),
                    style = AppTypography.amountStyle,
                )

                Text(
                    text = "-",
                    style = AppTypography.amountStyle,
                )

                Text(
                    text = "USDC",
                    modifier = Modifier
                        .padding(
                            start = dimensions.textSpacing,
                        )
                        .alignByBaseline(),
                    fontWeight = FontWeight.Normal,
                    style = AppTypography.currencyStyle,
                )
            }
        },
        bottomContent = {
            ApyBadge(
                apyRate = "-",
                isExpanded = false,
                isLoading = false,
                showIcon = false,
                modifier = Modifier.offset(y = dimensions.badgeOffset),
            )
        },
    )
}

/**
 * Replaces the amount row with three placeholder bars colored like the amount text, and puts the
 * badge in its loading state with an empty rate.
 */
@Composable
fun DashboardHeaderLoading(
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    BaseDashboardHeader(
        modifier = modifier,
        topContent = {
            Row(
                modifier = Modifier.padding(vertical = dimensions.verticalSpacing),
                horizontalArrangement = Arrangement.Center,
            ) {
                TextPlaceholder(
                    modifier = Modifier.width(dimensions.itemSpacing),
                    color = AppTypography.amountStyle.color,
                )

                // Width is applied before padding, so the horizontal padding is taken from inside
                // the 100 dp and the bar still takes 100 dp of row space in all.
                TextPlaceholder(
                    modifier = Modifier
                        .width(headerHeight)
                        .padding(
                            horizontal = dimensions.placeholderSpacing,
                        ),
                    color = AppTypography.amountStyle.color,
                )

                TextPlaceholder(
                    modifier = Modifier.width(dimensions.placeholderWidth),
                    color = AppTypography.amountStyle.color,
                )
            }
        },
        bottomContent = {
            ApyBadge(
                apyRate = "",
                isExpanded = false,
                isLoading = true,
                showIcon = false,
                modifier = Modifier.offset(y = dimensions.badgeOffset),
            )
        },
    )
}
