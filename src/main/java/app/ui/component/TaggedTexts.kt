package app.ui.component

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/*
 * Tagged text (TaggedText: spans of a text marked `<tag>..</tag>`, styled, tappable) under the names
 * screens build and show it by.
 */

/** Builds a TaggedText: `buildTaggedText { addTag("0", style, onClick) }`. */
fun buildTaggedText(block: TaggedText.Builder.() -> Unit): TaggedText = TaggedText.Builder().apply(block).build()

fun buildTextTags(block: TaggedText.Builder.() -> Unit): TaggedText = buildTaggedText(block)

/** TaggedText's builder under the names `TextTags.Builder()` and `TextLinks.Builder()`. */
object TextTags {
    fun Builder() = TaggedText.Builder()
}

object TextLinks {
    fun Builder() = TaggedText.Builder()
}

/** [text] with the spans of [taggedText] styled and tappable; [linkStyle] is laid under each tag's own style. */
@Composable
fun ClickableTaggedText(
    text: String,
    taggedText: TaggedText,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface,
    style: TextStyle = MaterialTheme.typography.body1,
    linkStyle: TextStyle? = null,
) {
    val tags = if (linkStyle == null) taggedText else TaggedText(
        taggedText.tags.map { it.copy(style = linkStyle.toSpanStyle().merge(it.style)) },
        taggedText.clickListenerMap,
    )
    taggedClickableText(text, tags, modifier, color, style)
}

/** [text] whose tagged spans are the tappable [links]. */
@Composable
fun LinkedText(
    text: String,
    links: TaggedText,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
) = taggedClickableText(text, links, modifier, style = style)

/** HtmlText of [text] (b, strong, u, i and br). */
@Composable
fun htmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = MaterialTheme.typography.body1,
    textAlign: TextAlign? = null,
) = HtmlText(htmlText = text, modifier = modifier, color = color, style = style, textAlign = textAlign)

/**
 * [text] with the spans of its tags styled and tappable (taggedClickableText); the tags come as
 * [taggedText], [tags] or [links].
 */
@Composable
fun TaggedText(
    text: String,
    taggedText: TaggedText? = null,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface,
    style: TextStyle = MaterialTheme.typography.body1,
    tags: TaggedText? = null,
    links: TaggedText? = null,
    textAlign: TextAlign? = null,
) = taggedClickableText(text, taggedText ?: tags ?: links ?: TaggedText.Builder().build(), modifier, color,
    textAlign?.let { style.copy(textAlign = it) } ?: style)

/** HtmlText called with its text as `text`. */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
    color: Color = Color.Unspecified,
) = HtmlText(htmlText = text, modifier = modifier, color = color, style = style)
