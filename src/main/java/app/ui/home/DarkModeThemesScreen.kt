/*
 * Shows the color theme choices as rows, each with a label and a radio button. A row's button is
 * selected when its theme equals the state's selected theme. The public screen uses a fixed state
 * in tooling inspection. Otherwise it gets a Hilt view model, passes it the font weight and
 * collects its screen state. Taps go back to the view model's theme update, so the private list
 * only reads state and reports taps.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.state.CardScreenState
import app.theme2.LocalDimensions
import app.theme2.ThemeColors
import com.torrerix.android.presentation.model.darktheme.ColorTheme
import com.torrerix.android.presentation.viewmodel.home.DarkModeThemesViewModel

@Composable
fun DarkModeThemesScreen(
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.SemiBold,
) {
    // This is true in tooling previews, and that branch never creates a view model.
    val isInspection = LocalInspectionMode.current
    if (isInspection) {
        // Inspection mode shows a static state without a view model
        ThemeOptions(
            state = CardScreenState(fontWeight = fontWeight),
            onThemeSelected = {},
        )
    } else {
        val viewModel: DarkModeThemesViewModel = hiltViewModel<DarkModeThemesViewModel>()

        // This runs on each composition of this branch, before the state is read.
        viewModel.setInitialScreenState(fontWeight = fontWeight)

        // Collection is active only while the lifecycle is at least started, and each new state
        // recomposes the list.
        val state by viewModel.screenState.collectAsStateWithLifecycle()

        ThemeOptions(
            state = state,
            onThemeSelected = viewModel::updateColorTheme,
            modifier = modifier,
        )
    }
}

@Composable
private fun ThemeOptions(
    state: CardScreenState,
    onThemeSelected: (ColorTheme) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimensions.current
    Column(
        modifier = modifier.padding(dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow the order of the themes list, and an empty list leaves just the padded
        // column.
        state.themes.forEach { theme ->
            Row(
                modifier = Modifier.padding(top = dimens.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = theme.label,
                    modifier = Modifier.weight(1f),
                    style =
                        MaterialTheme.typography.bodyLarge.copy(
                            color = ThemeColors.deepGray,
                            fontWeight = state.fontWeight,
                        ),
                )
                RadioButton(
                    selected = theme.theme == state.selectedTheme,
                    onClick = { onThemeSelected(theme.theme) },
                )
            }
        }
    }
}
