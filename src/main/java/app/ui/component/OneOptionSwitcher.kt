/*
 * Draws a Material TabRow that holds a single tab labeled with optionTag, using the theme's
 * background and onBackground colors and vertical padding from the medium dimension in
 * LocalDimensions. The tab's click handler is empty, so tapping it changes nothing.
 */
package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

// A tab row holding one tab that is always selected.
@Composable
fun OneOptionSwitcher(
    optionTag: String,
    modifier: Modifier = Modifier
) {
    val dimen = LocalDimensions.current

    // selectedTabIndex 0 points at the only Tab below, so the indicator always sits under it.
    TabRow(
        selectedTabIndex = 0,
        modifier = modifier
            .background(AppTypographyTokens.background()),
        backgroundColor = AppTypographyTokens.background(),
        contentColor = AppTypographyTokens.onBackground(),
    ) {
        Tab(
            selected = true,
            modifier = Modifier,
            onClick = {},
        ) {
            // The button typography style governs the label's look, and its color comes from the
            // TabRow's contentColor.
            Text(
                text = optionTag,
                modifier = Modifier
                    .padding(
                        vertical = dimen.medium,
                    ),
                style = MaterialTheme.typography.button,
            )
        }
    }
}
