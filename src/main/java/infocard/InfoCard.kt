/*
 * Draws an information card as a column tinted by its style, with an optional title above the
 * message; InfoCardState carries what to show.
 */
package infocard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The information card of the mediation screen: a style, an optional title and
 * a message.
 */

sealed interface InfoCardStyle {
    /**
     * Both styles carry this flag, so any style can be made dismissible.
     */
    val dismissible: Boolean

    data class Info(override val dismissible: Boolean) : InfoCardStyle
    data class Warning(override val dismissible: Boolean) : InfoCardStyle
}

data class InfoCardState(val style: InfoCardStyle, val title: String?, val message: String)

@Composable
fun InfoCard(modifier: Modifier = Modifier, state: InfoCardState) {
    /**
     * The when is exhaustive over the sealed styles, so a new style will not compile until it gets
     * a colour here.
     */
    val background = when (state.style) {
        is InfoCardStyle.Info -> Color(0xFFE8F0FE)
        is InfoCardStyle.Warning -> Color(0xFFFFF4E5)
    }
    /**
     * The background is applied before the padding, so the 16 dp inset falls inside the tinted
     * shape.
     */
    Column(modifier = modifier.background(background, MaterialTheme.shapes.medium).padding(16.dp)) {
        state.title?.let { Text(text = it, style = MaterialTheme.typography.subtitle2) }
        Text(text = state.message, style = MaterialTheme.typography.body2)
    }
}
