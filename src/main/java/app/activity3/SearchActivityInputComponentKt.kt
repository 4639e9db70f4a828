/*
 * Stacks a search text field above a horizontally scrollable row of filter chips, passing text and
 * selection down and reporting edits and chip taps back through callbacks, without holding any
 * state of its own.
 */
package app.activity3

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalDimensions
import app.ui.search.SearchInputComponent

/**
 * The caller owns text and selectedOption, so typing or tapping changes nothing on screen unless
 * the callbacks feed the new values back in.
 */
@Composable
fun SearchActivityInputComponent(
    text: String,
    options: List<String>,
    selectedOption: String?,
    onOptionSelected: (String) -> Unit,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Column(modifier = modifier) {
        // isFocused is fixed to false, and the field is inset by medium on three sides but only
        // small at the bottom, keeping it close to the chips below.
        SearchInputComponent(
            modifier = Modifier
                .padding(
                    start = dimensions.medium,
                    end = dimensions.medium,
                    top = dimensions.medium,
                    bottom = dimensions.small
                ),
            text = text,
            onTextChange = onTextChange,
            isFocused = false
        )
        // Modifier order matters: bottom padding sits outside the scroll, while the horizontal
        // padding sits inside it, so the medium inset scrolls away with the chips instead of
        // clipping them at a fixed margin.
        SearchFilterComponent(
            options = options,
            selectedOption = selectedOption,
            onOptionSelected = onOptionSelected,
            modifier = Modifier
                .padding(bottom = dimensions.small)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = dimensions.medium)
        )
    }
}
