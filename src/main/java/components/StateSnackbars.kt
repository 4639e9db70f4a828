package components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import translations.TranslationKey
import translator.translate

/** How long a state's snackbar stays: a secondary (success) note shortly, an error until it times out long. */
class SnackbarStyle private constructor(val duration: SnackbarDuration) {
    companion object {
        fun primary() = SnackbarStyle(SnackbarDuration.Long)
        fun secondary() = SnackbarStyle(SnackbarDuration.Short)
    }
}

/**
 * Shows [message] in [snackbarHostState] each time it changes to a text (null shows nothing), then
 * draws [content].
 */
@Composable
fun StateSnackbar(
    message: String?,
    snackbarHostState: SnackbarHostState,
    style: SnackbarStyle = SnackbarStyle.primary(),
    content: @Composable () -> Unit = {},
) {
    LaunchedEffect(message) {
        if (!message.isNullOrEmpty()) snackbarHostState.showSnackbar(message, duration = style.duration)
    }
    Box { content() }
}

/** The translation of [key] as a text. */
@Composable
fun TranslatedText(
    key: TranslationKey,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = TextStyle.Default,
) = Text(text = translate(key), modifier = modifier, color = color, fontWeight = fontWeight, textAlign = textAlign, style = style)
