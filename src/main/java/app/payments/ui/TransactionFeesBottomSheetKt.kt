/*
 * Lays out scrollable fee-explanation content: a bold title and a paragraph, both resolved by key
 * from the payments message category. The paragraph's <br/> markers are removed and its strong
 * tags are rendered as bold spans. The annotated result is remembered per resolved text, so it is
 * rebuilt only when that text changes.
 */
package app.payments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.di2.getDefault
import localization.LocalizableString
import app.localization.StringResolver
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.component.buildTextTags
import kotlin.text.replace

@Composable
fun TransactionFeesBottomSheet(modifier: Modifier = Modifier) {
    val dimensions = LocalDimensions.current
    // Scroll is applied before padding, so the padding sits inside the scrollable area and scrolls
    // with the content.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).padding(
            start = dimensions.medium,
            top = dimensions.medium,
            end = dimensions.medium,
            bottom = dimensions.mediumLarge,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val paymentsMessages = getDefault().paymentsMessages
        Text(
            text = StringResolver.resolve(LocalizableString(paymentsMessages.category, "FEES_POPUP_TITLE")),
            color = AppTypographyTokens.titleColor,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography.title,
        )
        val text = StringResolver.resolve(LocalizableString(paymentsMessages.category, "FEES_POPUP_PARAGRAPH"))
        val linkColor = AppTypographyTokens.subtitleColor
        val description = remember(text) {
            // Only the strong tag is mapped, to a bold span, and the subtitle color is passed
            // along with the cleaned text.
            buildTextTags { addTag("strong", SpanStyle(fontWeight = FontWeight.Bold)) }
                .toAnnotatedString(text.replace("<br/>", ""), linkColor)
        }
        // The top padding separates the paragraph from the title.
        Text(
            text = description,
            modifier = Modifier.padding(top = dimensions.mediumLarge),
            style = AppTypography.typography.body,
        )
    }
}
