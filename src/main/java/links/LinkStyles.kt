package links

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** The span style of links in tagged text: the given colour, underlined. */
object LinkStyles {
    fun linkStyle(color: Color): SpanStyle = SpanStyle(color = color, textDecoration = TextDecoration.Underline)
    fun linkSpanStyle(color: Color): SpanStyle = linkStyle(color)
    fun spanStyle(color: Color): SpanStyle = linkStyle(color)
}
