package app.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A subtitle text composable with fixed padding and the theme's subtitle style.
 */
@Composable
fun SubtitleText(text: String) {
    // Fixed start, top and end padding of 16.dp with 8.dp at the bottom; callers cannot pass a
    // modifier to change it.
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        style = MaterialTheme.typography.subtitle1
    )
}
