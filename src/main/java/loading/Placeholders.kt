package loading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.TextUnit

/** The loading placeholders (app.ui.loading) under the package screens import them from. */
@Composable
fun placeholderBrush(): Brush = app.ui.loading.shimmerBrush()

@Composable
fun TextPlaceholder(modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified, lines: Int = 1) =
    app.ui.loading.TextPlaceholder(modifier = modifier, fontSize = fontSize, lines = lines)
