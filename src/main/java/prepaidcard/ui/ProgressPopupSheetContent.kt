/*
 * Renders the body text of the card-creation progress sheet inside a ColumnScope. The span tagged
 * "0" is underlined, and tapping it opens a contact link. Unlike the error sheet, the click
 * handler is a method reference that reads the context stored in the constructor.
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

internal class ProgressPopupSheetContent(private val context: Context) {

    @Composable
    fun f_2.renderProgressContent() {
        val text = StringResolver.resolve(
            LocalizableString(getDefault().virtualCardStrings().section(), "PROGRESS_CREATION_POPUP_BODY")
        )

        // Tag "0" marks the part of the message that opens the contact link
        val tags = TaggedText.Builder().apply {
            // The method reference fits the (String) -> Unit shape that onClick expects, so the
            // tapped value reaches openContactLinkFromProgress as its parameter.
            addTag(
                tagName = "0",
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                onClick = ::openContactLinkFromProgress
            )
        }.build()

        TaggedText2.taggedClickableText(
            text = text,
            tags = tags
        )
    }

    private fun openContactLinkFromProgress(it: String) {
        // The link comes from the contact strings section and is resolved again on every tap.
        val link = StringResolver.resolve(
            LocalizableString(getDefault().contactStrings().section(), "CONTACT_CYNEVEL_LINK")
        )
        // The context field set at construction is used here; no context is passed per call.
        IntentLauncher.openLink(context, link)
    }
}
