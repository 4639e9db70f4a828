/*
 * Shows a help bottom sheet with a localized exchange-rate message, a help sentence whose leading
 * part is an underlined link, and a full-width button that passes control back through onClick.
 * buildHelpText builds the linked sentence once, and the tap handler reads the link annotation
 * attached to it to open the URL with the platform URI handler.
 */
package app.paymentmethod.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.di2.getDefault
import app.theme2.LocalDimensions
import app.ui.component.primaryButton
import localization.LocalizableString
import localization.StringResolver
import app.theme2.ColorSwatches

@Composable
fun HelpBottomSheetComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    val textStyle =
        MaterialTheme.typography.body1.copy(color = ColorSwatches.textSecondary)
    val uriHandler = LocalUriHandler.current
    // remember keeps one AnnotatedString across recompositions, so onClick searches the same text
    // that is drawn.
    val helpText = remember { buildHelpText() }
    val operationsMessages = getDefault().operationsMessages()

    Column(
        modifier = modifier.padding(dimensions.medium),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    operationsMessages.category,
                    "EXCHANGE_RATE_TO_100_USDC"
                )
            ),
            color = ColorSwatches.textPrimary,
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Normal)
        )
        ClickableText(
            text = helpText,
            style = textStyle,
            onClick = { offset ->
                helpText.getStringAnnotations("LEARN_MORE_TAG", offset, offset)
                    .firstOrNull()
                    ?.let { uriHandler.openUri(it.item) }
            }
        )
        primaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            text = HelpBottomSheetSingletons.understoodContent
        )
    }
}

private fun buildHelpText(): AnnotatedString {

    val learnMoreURL =
        "https://help.example/api/redirector/settings/payment-methods"
    val amountMessages = getDefault().amountMessages()
    val helpText = StringResolver.resolve(
        LocalizableString(amountMessages.category, "FEES_HOW_WE_CALCULATE")
    )
    return buildAnnotatedString {

        // Splits before the third word: the leading part is underlined, the rest stays plain.
        val (first, second) = try {
            // For "Learn how we calculate fees" the third word is "we", found at 10, so boldIndex
            // is 9: first is "Learn how" and second is " we calculate fees". With fewer than three
            // words, the index lookup throws.
            val boldIndex = helpText.indexOf(helpText.split(" ")[2]) - 1
            Pair(
                helpText.substring(0, boldIndex),
                helpText.substring(boldIndex)
            )
        } catch (ex: Throwable) {
            // On any failure, such as too few words, the whole sentence becomes the underlined
            // link.
            Pair(helpText, "")
        }
        // The annotation is pushed before the underline span and popped after it, so the link
        // covers exactly the underlined part.
        pushStringAnnotation(tag = "LEARN_MORE_TAG", annotation = learnMoreURL)
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(first)
        }
        pop()
        // The tail is appended after pop(), so it has no link and no underline.
        append(second)
    }
}
