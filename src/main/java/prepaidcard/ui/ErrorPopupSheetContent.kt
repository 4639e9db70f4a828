/*
 * Renders the body text of the card-creation error sheet inside a ColumnScope. The span tagged "0"
 * is underlined, and tapping it opens a contact link. The text is resolved on every composition.
 * The link is resolved on each tap, not when the text is rendered.
 */
package prepaidcard.ui

import androidx.compose.foundation.layout.ColumnScope as f_2
import android.content.Context
import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.ui.component.TaggedText
import app.ui.component.TaggedText2
import androidx.compose.ui.text.SpanStyle
import intents.IntentLauncher
import localization.LocalizableString
import androidx.compose.ui.text.style.TextDecoration
import translation.StringResolver

internal class ErrorPopupSheetContent(private val context: Context) {

    @Composable
    fun f_2.renderErrorContent() {
        val text = StringResolver.resolve(
            LocalizableString(getDefault().virtualCardStrings().section(), "ERROR_CREATION_POPUP_BODY")
        )

        // Tag "0" marks the part of the message that opens the contact link
        val tags = TaggedText.Builder().apply {
            // The click lambda captures the constructor's context and passes it on to
            // openContactLink together with the tapped value.
            addTag(
                tagName = "0",
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                onClick = { openContactLink(context, it) }
            )
        }.build()

        TaggedText2.taggedClickableText(
            text = text,
            tags = tags
        )
    }

    private fun openContactLink(
        context: Context,
        it: String
    ) {
        // The link comes from the contact strings section, not the virtual card section used for
        // the body. It is resolved again on every tap.
        val link = StringResolver.resolve(
            LocalizableString(getDefault().contactStrings().section(), "CONTACT_CYNEVEL_LINK")
        )
        // The link is handed to IntentLauncher with the context supplied by the caller of this
        // method.
        IntentLauncher.openLink(context, link)
    }
}
