/*
 * Shows text annotated through TaggedText.toAnnotatedString, either as plain Text or as
 * ClickableText that passes clicks to listeners for each tag. On a click, each tag name in tags is
 * looked up at the clicked character offset, and the first matching annotation's item goes to that
 * tag's entry in clickListenerMap. If no annotation or listener matches, nothing is called.
 * TaggedText2 groups a regex index helper with a wrapper that forwards to the top-level clickable
 * function.
 */
package app.ui.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import kotlin.text.Regex

@Composable
fun taggedText(
    text: String,
    taggedAnnotation: TaggedText,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface,
    style: TextStyle = MaterialTheme.typography.body1,
    textAlign: TextAlign? = null
) {
    // The same color builds the annotated string and sets the Text's base color.
    val annotatedString: AnnotatedString = taggedAnnotation.toAnnotatedString(text, color)

    Text(
        text = annotatedString,
        color = color,
        modifier = modifier,
        textAlign = textAlign,
        style = style,
    )
}

@Composable
fun taggedClickableText(
    text: String,
    taggedAnnotation: TaggedText,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface,
    style: TextStyle = MaterialTheme.typography.body1
) {
    // ClickableText gets no color argument, so color reaches the display only through
    // toAnnotatedString, and unannotated text takes its color from style.
    val taggedString: AnnotatedString = taggedAnnotation.toAnnotatedString(text, color)

    ClickableText(
        text = taggedString,
        modifier = modifier,
        style = style,
    ) { offset ->
        // For each known tag annotated at the clicked offset, call that tag's listener with the annotation item.
        taggedAnnotation.tags.map { it.tagName }.forEach { tag ->
            taggedString.getStringAnnotations(tag, offset, offset)
                .firstOrNull()?.let { annotation: AnnotatedString.Range<String> ->
                    taggedAnnotation.clickListenerMap[tag]?.invoke(annotation.item)
                }
        }
    }
}

// Start index of the first match of the regex in the text, or -1 when there is none.
object TaggedText2 {
    /**
     * For example, Regex("b+") searched in "abba" matches the range 1..2, so the result is 1.
     */
    fun findTagIndex(text: String, regex: Regex): Int =
    regex.find(text)?.range?.first ?: -1

    /** taggedClickableText, called as `TaggedText2.taggedClickableText(text, tags)`. */
    @Composable
    fun taggedClickableText(
        text: String,
        tags: TaggedText,
        modifier: Modifier = Modifier,
        color: Color = MaterialTheme.colors.onSurface,
        style: TextStyle = MaterialTheme.typography.body1,
    ) = app.ui.component.taggedClickableText(text, tags, modifier, color, style)
}
