/*
 * Shows a title, an optional subtitle and a single-choice list of value/label pairs, with a
 * full-width button pinned over the bottom that hands the chosen pair to the caller. The public
 * composable owns the selection state. It passes that state to each private row, which works out
 * whether it is checked and writes a new choice back through a callback. The button is enabled
 * only once a row has been picked. The button's measured height is fed back as bottom padding on
 * the list, so the last rows can scroll clear of the overlaid button.
 */
package app.paymentmethod.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.progressiveButton

@Composable
fun PaymentMethodFieldOptionsComponent(
    title: String,
    options: List<Pair<String, String>>,
    onOptionSelected: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    // Held with an unkeyed remember, so it survives recomposition, but a new options list does not
    // reset it; null means nothing is chosen yet.
    var selectedOption by remember { mutableStateOf<Pair<String, String>?>(null) }
    val dimens = LocalDimensions.current
    val density = LocalDensity.current
    // Holds the button height in pixels. It stays 0 until the first size report, so the first
    // frame lays out the list with no bottom padding.
    var scrollOffset by remember { mutableIntStateOf(0) }

    // A Box is used so the button, aligned to BottomCenter, draws on top of the column instead of
    // being stacked below it.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.medium,
                    end = dimens.medium,
                    bottom = dimens.mediumLarge,
                    top = dimens.mediumLarge
                ),
            verticalArrangement = Arrangement.spacedBy(dimens.medium)
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment
                    .Start
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = AppTypographyTokens.primaryTextColor
                )
                subtitle?.let {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppTypographyTokens.primaryTextColor
                    )
                }
            }

            // Bottom padding matches the measured height of the button overlaid at the bottom.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(dimens.mediumSmall),
                modifier = Modifier.padding(bottom = with(density) { scrollOffset.toDp() })
            ) {
                // In each pair, first is the value and second is the label. Rows match on the
                // value alone, so two options with equal values would show as checked together.
                items(options) { iterable ->
                    SelectableOption(
                        value = iterable.first,
                        label = iterable.second,
                        selected = selectedOption,
                        onSelect = { optionToBeSelected -> selectedOption = optionToBeSelected }
                    )
                }
            }
        }
        // onSizeChanged sits before padding in the modifier chain, so the reported height includes
        // the bottom padding, e.g. a 48px button plus 24px padding gives 72px of list padding. The
        // click passes the stored pair's value and label to onOptionSelected.
        progressiveButton(
            modifier = Modifier
                .onSizeChanged { scrollOffset = it.height }
                .padding(
                    start = dimens.medium,
                    end = dimens.medium,
                    bottom = dimens.mediumLarge
                )
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            isButtonEnabled = selectedOption != null, onButtonClick = {
                onOptionSelected(selectedOption?.first ?: "", selectedOption?.second ?: "")
            }) {
            Text(text = stringResource(R.string.proceed_to_save))
        }
    }
}

@Composable
private fun SelectableOption(
    value: String,
    label: String,
    selected: Pair<String, String>?,
    onSelect: (Pair<String, String>) -> Unit
) {
    val dimens = LocalDimensions.current
    // A row counts as checked when its value equals the stored pair's first element; with nothing
    // selected, the null comparison yields false.
    val isSelected = value == selected?.first

    // The whole row is selectable, so tapping the label selects the option as well as tapping the
    // radio button.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .height(dimens.xLarge)
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                onClick = { onSelect(value to label) }
            )
    )
    {
        Text(
            text = label,
            color = AppTypographyTokens.primaryTextColor,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.weight(1f)
        )
        // This repeats the row's onClick because the radio button handles its own taps, so both
        // paths store the same value to label pair.
        RadioButton(
            selected = isSelected,
            onClick = { onSelect(value to label) }
        )
    }
}
