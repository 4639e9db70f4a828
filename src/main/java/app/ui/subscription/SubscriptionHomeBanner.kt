/*
 * Draws a subscription promotion card: a bordered card with a localized title and description on
 * the left, a thin divider, and a price block with a call-to-action button on the right. A solid
 * backdrop of the same shape sits behind the card, shifted by dimens.xSmall on both axes. The
 * backdrop's size is kept in step with the card through a size state that the card's onSizeChanged
 * callback writes. Tapping the button only invokes onCTAClick, and the banner keeps no other
 * state.
 */
package app.ui.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.currency.CurrencyCode
import app.di.default
import app.strings.StringResolver
import app.theme.AppColors
import app.theme.appTypography
import app.theme.dimensions
import app.ui.component.PrimaryButton
import localization.LocalizableString

@Composable
fun SubscriptionHomeBanner(
    onCTAClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = MaterialTheme.dimensions
    // Holds the card's measured size in dp. It starts at zero, so the backdrop draws nothing until
    // the card has been measured once, and each later size change recomposes the banner with the
    // new value.
    var size by remember {
        mutableStateOf(DpSize(dimens.none, dimens.none))
    }
    // Density is read here, during composition, so the onSizeChanged callback can convert pixel
    // sizes to dp. For example, at density 2.0 a 600×200 px card becomes 300×100 dp.
    val density = LocalDensity.current
    val shape = RoundedCornerShape(dimens.xSmall)
    // Supplies the string table that every LocalizableString key in this banner is looked up in.
    val subscriptionMessages = default.subscriptionMessages()

    // Children of a Box are stacked in declaration order, so the backdrop declared first is drawn
    // beneath the card and shows only where the offset pushes it past the card's edges.
    Box(
        modifier = modifier,
    ) {
        // Offset backdrop that follows the card's measured size
        Box(
            modifier = Modifier
                .offset(dimens.xSmall, dimens.xSmall)
                .size(size)
                .background(AppColors.foreground, shape)
        )
        // fillMaxWidth makes the card as wide as the banner's constraints allow, and the measured
        // size carries that width to the backdrop. The border, the backdrop and the card share one
        // shape so their rounded corners line up.
        Card(
            modifier = Modifier
                .border(1.dp, AppColors.foreground, shape)
                .fillMaxWidth()
                .onSizeChanged {
                    // The size is reported after layout, so this state write only takes effect on
                    // a later frame. When the card resizes, the backdrop therefore catches up one
                    // frame later rather than in the same pass.
                    size = with(density) { DpSize(it.width.toDp(), it.height.toDp()) }
                },
            shape = shape,
            elevation = dimens.small,
        ) {
            // IntrinsicSize.Min gives the row the height of its tallest child. This is what lets
            // the divider's fillMaxHeight match the card's content height instead of growing
            // without limit.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Text content (title and description)
                Column(modifier = Modifier
                    .padding(dimens.default)
                    .weight(1f)) {
                    // Title and description are resolved from the subscription screen table on
                    // each composition, and only the title uses the title style.
                    Text(
                        StringResolver.resolve(
                            LocalizableString(
                                subscriptionMessages.screen,
                                "BANNER_TITLE"
                            )
                        ),
                        color = AppColors.foreground,
                        style = appTypography.title,
                    )
                    Text(
                        StringResolver.resolve(
                            LocalizableString(
                                subscriptionMessages.screen,
                                "BANNER_DESCRIPTION"
                            )
                        ),
                        modifier = Modifier.padding(top = dimens.xSmall),
                        color = AppColors.foreground,
                        style = appTypography.body
                    )
                }

                // Vertical divider
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(AppColors.foreground)
                )

                // Price and action button
                Column(
                    modifier = Modifier.padding(dimens.default),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Aligning to End inside a horizontally centered column puts the icon in the
                    // top-right corner of the price block.
                    Icon(
                        painterResource(2131231186),
                        contentDescription = "star",
                        modifier = Modifier.align(Alignment.End)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painterResource(2131231213),
                            contentDescription = "10 usdc"
                        )
                        // The currency code and the per-month label are stacked beside the price
                        // image, separated from it by a small start padding.
                        Column(modifier = Modifier.padding(start = dimens.xSmall)) {
                            Text(
                                CurrencyCode.AIRUSD.id,
                                style = appTypography.body
                            )
                            Text(
                                StringResolver.resolve(
                                    LocalizableString(
                                        subscriptionMessages.screen,
                                        "AMOUNT_CARD_MONTH"
                                    )
                                ),
                                style = appTypography.body
                            )
                        }
                    }
                    // Action button
                    PrimaryButton(
                        modifier = Modifier.padding(top = dimens.small),
                        onClick = onCTAClick,
                        content = {
                            Text(
                                StringResolver.resolve(
                                    LocalizableString(
                                        subscriptionMessages.screen,
                                        "BANNER_CTA"
                                    )
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
