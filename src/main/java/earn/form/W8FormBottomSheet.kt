/*
 * Builds the W-8BEN bottom sheet body: the title, button text and description all come from the
 * earn localization namespace and are placed in the generic title/action sheet. The button
 * forwards straight to onDownloadFormClick. The description is rendered as HTML, with tag "0"
 * underlined and wired to call openUrl with the IRS form page.
 */
package earn.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.localization.localizationRegistry
import app.ui.component.TaggedText
import app.ui.component.HtmlText
import app.util.openUrl
import app.verify.ui.GenericTitleActionSheetContent
import localization.LocalizableString

@Composable
fun W8FormBottomSheetContent(
    onDownloadFormClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read during composition so the tag's click lambda, which runs later outside composition, can
    // pass it to openUrl.
    val context = LocalContext.current

    GenericTitleActionSheetContent(
        title = app.resource.getAppString(
            localizable = LocalizableString(localizationRegistry().earn.namespace, "W8BEN_TITLE_POPUP")
        ),
        action = app.resource.getAppString(
            localizable = LocalizableString(localizationRegistry().earn.namespace, "W8BEN_BUTTON")
        ),
        onClickAction = onDownloadFormClick,
        modifier = modifier
    ) {
        val description = app.resource.getAppString(
            localizable = LocalizableString(localizationRegistry().earn.namespace, "W8BEN_TEX_POPUP")
        )
        val taggedText = TaggedText.Builder().apply {
            addTag(
                tagName = "0",
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline
                ),
                onClick = {
                    openUrl(
                        context,
                        "https://www.irs.gov/forms-pubs/about-form-w-8-ben"
                    )
                }
            )
        }.build()

        // The tag styles and click handler reach the HTML description through the context
        // parameter, and clickable enables the tap.
        HtmlText(
            htmlText = description,
            context = taggedText,
            clickable = true
        )
    }
}
