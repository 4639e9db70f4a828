package app.ui.component

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Renders [htmlText] by styling simple tags (b, i, u, strong) and rendering with
 * [taggedText] or [taggedClickableText]. &lt;br&gt; and &lt;br/&gt; become line breaks.
 *
 * @param htmlText HTML string; b, strong, u and i are styled.
 * @param modifier Applied to the text.
 * @param context Optional extra tag styles, applied after the built-in ones.
 * @param color Text color; if unspecified, the style's color, else the content color with the content alpha.
 * @param style Text style.
 * @param textAlign Optional alignment, used only when not [clickable].
 * @param stripNewlines If true, newlines in [htmlText] are removed before parsing.
 * @param clickable If true, use [taggedClickableText]; else [taggedText].
 */
@Composable
fun HtmlText(
    htmlText: String,
    modifier: Modifier = Modifier,
    context: TaggedText? = null,
    color: Color = Color.Unspecified,
    style: TextStyle = MaterialTheme.typography.body1,
    textAlign: TextAlign? = null,
    stripNewlines: Boolean = true,
    clickable: Boolean = false,
) {
    // Newlines are stripped before br tags are converted, so with stripNewlines only explicit br
    // tags produce line breaks. Example: "a\nb<br>c" becomes "ab\nc".
    val processed = remember(htmlText, stripNewlines) {
        val h = if (stripNewlines) htmlText.replace("\n", "") else htmlText
        h.replace("<br>", "\n").replace("<br/>", "\n")
    }
    // Rebuilt only when context changes, so the built-in tags are not re-registered on every
    // recomposition.
    val tagHtmlStyle = remember(context) { buildHtmlStyle(context) }
    // Precedence is explicit color, then the style's color, then the ambient content color with
    // the content alpha applied.
    val effectiveColor = if (color != Color.Unspecified) color else
        (style.color.takeUnless { it == Color.Unspecified } ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current))

    if (clickable) {
        taggedClickableText(
            text = processed,
            modifier = modifier,
            taggedAnnotation = tagHtmlStyle,
            color = effectiveColor,
            style = style,
        )
    } else {
        taggedText(
            text = processed,
            modifier = modifier,
            taggedAnnotation = tagHtmlStyle,
            color = effectiveColor,
            style = style,
            textAlign = textAlign,
        )
    }
}

/**
 * Built-in tags are added before context, so a context tag of the same name can take over b,
 * strong, u or i if the builder lets a later tag win.
 */
private fun buildHtmlStyle(context: TaggedText?): TaggedText {
    val tagged = TaggedText.Builder()
    tagged.addTag("b", SpanStyle(fontWeight = FontWeight.Bold))
    tagged.addTag("strong", SpanStyle(fontWeight = FontWeight.Bold))
    tagged.addTag("u", SpanStyle(textDecoration = TextDecoration.Underline))
    tagged.addTag("i", SpanStyle(fontStyle = FontStyle.Italic))
    context?.let { tagged.append(it) }
    return tagged.build()
}
