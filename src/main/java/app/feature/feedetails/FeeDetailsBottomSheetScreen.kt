/*
 * Draws a scrollable fee breakdown for a bottom sheet from a FeeDetailsState: an uppercase title,
 * the net exchange rate, an optional promotion row, each fee item in list order, and an optional
 * how-to-calculate link. Whether onFaqClick is supplied decides both the link's label and its tap
 * behaviour. With null, the label is the FAQ text and a tap opens a localized URL; otherwise a
 * different title is shown and the tap calls the callback. FeeDescriptionComponent draws every
 * label and value pair.
 */
package app.feature.feedetails

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.checkout.FeeDetailsState
import app.promotion.TagPromotionRow
import app.theme2.LocalDimensions
import app.theme2.ThemeColors
import app.ui.component.DashedDivider
import com.torrerix.android.common.presentation.model.FeeDetailItem
import app.util.openUrl
import localization.LocalizableString
import strings.StringResolver
import translation.LocalizationKey

@Composable
fun FeeDetailsBottomSheetScreen(
    modifier: Modifier = Modifier,
    state: FeeDetailsState,
    onFaqClick: (() -> Unit)? = null,
) {
    // Remembered so the scroll position survives recomposition; the Column below uses it so a long
    // fee list stays reachable.
    val verticalScroll = rememberScrollState()
    // Read here during composition because the click lambda that opens the FAQ link runs outside
    // composition.
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    Column(
        modifier
            .navigationBarsPadding()
            .verticalScroll(verticalScroll)
            .padding(vertical = dimensions.small)
    ) {
        Text(
            text = state.title.uppercase(),
            modifier = Modifier.padding(dimensions.medium),
            style = MaterialTheme.typography.bodyMedium,
        )
        // The net exchange rate row is always shown: a localized label paired with
        // state.netExchangeRate as its value.
        FeeDescriptionComponent(
            StringResolver.resolve(
                LocalizationKey(LocalizableString.amountMessages.namespace, "TRANSFER_NET_EXCHANGE_RATE")
            ) to state.netExchangeRate,
            Modifier.padding(horizontal = dimensions.mediumLarge),
        )
        // The promotion row and its padding appear only when tagPromotion is non-null.
        state.tagPromotion?.also {
            TagPromotionRow(
                tagPromotion = it,
                modifier = Modifier.padding(dimensions.medium)
            )
        }

        DashedDivider(
            Modifier.padding(dimensions.medium),
            thickness = dimensions.xxSmall
        )

        // An empty list still leaves the header, the exchange rate row and the divider above, plus
        // the optional FAQ section.
        state.feeDetailList.forEach { item ->
            when (item) {
                // Divider items reuse the same dashed style and padding as the fixed divider
                // above.
                FeeDetailItem.Divider -> DashedDivider(
                    Modifier.padding(dimensions.medium),
                    thickness = dimensions.xxSmall
                )

                is FeeDetailItem.Description ->
                    FeeDescriptionComponent(
                        description = item.values,
                        modifier = Modifier.padding(
                            start = dimensions.mediumLarge,
                            end = dimensions.mediumLarge,
                            bottom = dimensions.medium,
                        )
                    )

                is FeeDetailItem.Title ->
                            Text(
                                text = item.title.uppercase(),
                                modifier = Modifier.padding(dimensions.medium),
                                style = MaterialTheme.typography.bodyMedium,
                            )
            }
        }

        // When showHowToCalculate is false, the whole section is skipped, its 2.dp divider
        // included.
        if(state.showHowToCalculate) {
            DashedDivider(
                thickness = 2.dp
            )
            Text(
                text = StringResolver.resolve(
                    if (onFaqClick == null) {
                        LocalizationKey(LocalizableString.amountMessages.namespace, "FEES_FAQ")
                    } else {
                        LocalizationKey(LocalizableString.virtualCardMessages.namespace, "FEES_POPUP_TITLE")
                    }
                ),
                modifier = Modifier
                    .padding(
                        start = dimensions.mediumLarge,
                        top = dimensions.medium,
                        end = dimensions.mediumLarge,
                        bottom = dimensions.medium
                    )
                    .clickable {
                        // Receives the same nullable callback the label was chosen by, so the text
                        // and the action stay matched.
                        openFeesFaqLink(onFaqClick, context)
                    },
                style = MaterialTheme.typography.bodySmall.copy(
                    color = ThemeColors.highlightText,
                    textDecoration = TextDecoration.Underline,
                ),
            )
        }
        Spacer(Modifier.height(dimensions.medium))
    }
}

/**
 * A provided callback replaces the URL entirely. Only when it is null is the localized
 * FEES_FAQ_LINK value resolved and opened with the given context.
 */
private fun openFeesFaqLink(onFaqClick: (() -> Unit)?, context: Context) {
    if (onFaqClick == null) {
        openUrl(
            context = context,
            url = StringResolver.resolve(
                LocalizationKey(LocalizableString.amountMessages.namespace, "FEES_FAQ_LINK")
            ),
        )
    } else {
        onFaqClick.invoke()
    }
}

/**
 * Pair.first is the label, drawn small in the highlight color, above Pair.second, the value, drawn
 * in the larger body style.
 */
@Composable
private fun FeeDescriptionComponent(
    description: Pair<String, String>,
    modifier: Modifier = Modifier,
) {
    val (text, value) = description
    Column(modifier = modifier) {
        Text(text = text, color = ThemeColors.highlightText, style = MaterialTheme.typography.bodySmall)
        Text(
            text = value,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
