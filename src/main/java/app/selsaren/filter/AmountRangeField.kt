/*
 * Renders a labelled amount range picker: a heading, the current start and end amounts shown as
 * dollar values over a "USDC" caption, and a two-thumb slider. The composable keeps no state of
 * its own. The slider and labels show only the amounts the caller passes in, and each drag reports
 * back through the two change callbacks, so the caller must store the new values and recompose for
 * anything to move.
 */
package app.selsaren.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torrerix.android.utils.formatNumber
import androidx.compose.ui.text.font.FontWeight
import strings.localizedStrings
import text.TextKey
import app.theme2.AppTypographyTokens
import translation.translate

/**
 * minAmount and maxAmount bound the slider track, while startAmount and endAmount place its
 * thumbs.
 */
@Composable
fun SelsaRenFilterAmountRangeField(
    startAmount: Float,
    onChangeStartAmount: (Float) -> Unit,
    endAmount: Float,
    onChangeEndAmount: (Float) -> Unit,
    minAmount: Float,
    maxAmount: Float,
    modifier: Modifier = Modifier
) {

    // Splits the slider's single range callback into the two separate callbacks. Both fire on
    // every change, even when only one thumb moved, so a drag of the start thumb from 10 to 12
    // with the end at 50 calls onChangeStartAmount(12f) and onChangeEndAmount(50f).
    val onRangeChanged: (ClosedFloatingPointRange<Float>) -> Unit = { range ->
        onChangeStartAmount(range.start)
        onChangeEndAmount(range.endInclusive)
    }

    Column(
        modifier = modifier
    ) {
        // The heading text comes from the peer-requests section of the localized strings, looked
        // up by key.
        Text(
            text = translate(TextKey(localizedStrings().peerRequests().section(), "APP_PEER_REQUEST_FILTERS_AMOUNT_RANGE")),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Medium,
        )
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
        ) {
            // Left column, aligned to the start, showing the lower bound.
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The Float's toString() output goes through formatNumber(2) before the dollar
                // sign is prepended.
                Text(text = "$" + startAmount.toString().formatNumber(2))
                Text(text = "USDC")
            }
            // weight(1f) makes the spacer take the Row's leftover width, which pushes the
            // end-amount column to the right edge.
            Spacer(Modifier
                .fillMaxWidth()
                .weight(1f))
            Column(
                horizontalAlignment = Alignment.End,
            ) {
                Text(text = "$" + endAmount.toString().formatNumber(2))
                Text(text = "USDC")
            }
        }
        // The slider value is built from the same two props the labels show, so the labels and
        // thumbs always match. The track and active ticks use the accent colour, and the inactive
        // track uses the muted colour.
        RangeSlider(
            value = startAmount..endAmount,
            onValueChange = onRangeChanged,
            valueRange = minAmount..maxAmount,
            colors = SliderDefaults.colors(
                thumbColor = AppTypographyTokens.accentColor(),
                activeTickColor = AppTypographyTokens.accentColor(),
                inactiveTrackColor = AppTypographyTokens.mutedColor(),
            ),
        )
    }
}
