package app.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.theme2.AppColors

/** The span styles tagged texts use. */
object SpanStyleDefaults {
    /** A link: the theme's primary colour, underlined. */
    @Composable
    fun link(): SpanStyle = SpanStyle(color = AppColors.primary, textDecoration = TextDecoration.Underline)
}
