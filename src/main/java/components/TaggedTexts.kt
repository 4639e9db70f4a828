/*
 * Exposes the design system's tagged text under several names: each object's Builder() returns a
 * fresh TaggedText.Builder, and ClickableTaggedText forwards its arguments to taggedClickableText.
 */
package components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.component.TaggedText

/*
 * Tagged text (app.ui.component.TaggedText) under the names screens import from components: each
 * `X.Builder()` is TaggedText's builder.
 */
object TagStyles {
    /**
     * Each call creates a new builder, so callers do not share builder state.
     */
    fun Builder() = TaggedText.Builder()
}

object TaggedStyles {
    fun Builder() = TaggedText.Builder()
}

object TextTags {
    fun Builder() = TaggedText.Builder()
}

object TaggedLinks {
    fun Builder() = TaggedText.Builder()
}

object TaggedString {
    fun Builder() = TaggedText.Builder()
}

/**
 * The default colour and style are read from the Material theme at the call site.
 */
@Composable
fun ClickableTaggedText(
    text: String,
    tags: TaggedText,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface,
    style: TextStyle = MaterialTheme.typography.body1,
) = app.ui.component.taggedClickableText(text, tags, modifier, color, style)
