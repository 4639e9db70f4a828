/*
 * Places the search input in a full-width bordered card meant for the bottom of the screen. Every
 * input parameter is forwarded unchanged to SearchInputComponent. Window-inset padding keeps the
 * field clear of the navigation bar and the on-screen keyboard.
 */
package app.ui.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

@Composable
fun BottomSearchComponent(
    text: String,
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit,
    placeholder: (@Composable () -> Unit)? = null,
    isFocused: Boolean = false,
    onClear: () -> Unit = {},
) {
    val dimensions = LocalDimensions.current
    // The caller's modifier is applied to the card, not to the inner input.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        backgroundColor = AppTypographyTokens.cardBackground(),
        border =
            BorderStroke(
                1.dp,
                AppTypographyTokens.cardBorder(),
            ),
        elevation = dimensions.small,
    ) {
        // The inset padding sits inside the card, so the card's background and border reach under
        // the navigation bar and keyboard area while the field is pushed above them. The field is
        // then indented by the medium dimension.
        SearchInputComponent(
            text = text,
            modifier = Modifier.navigationBarsPadding().imePadding().padding(dimensions.medium),
            onTextChange = onTextChange,
            placeholder = placeholder,
            isFocused = isFocused,
            onClear = onClear,
        )
    }
}
