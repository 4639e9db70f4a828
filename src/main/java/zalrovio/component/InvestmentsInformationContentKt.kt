/*
 * Builds a vertical panel of investment notices: a semibold heading, eight bulleted notices and a
 * closing FAQ line with an underlined link. Every string is a LocalizableString built from the
 * investments tracker section and a key in the private Strings object. Plain notices go through
 * ImportantNoticeItem. The second and fourth notices use ImportantNoticeTaggedItem, so part of
 * their text can open an external page through IntentLauncher.openUrl. The order of items on
 * screen is set only by the order of calls inside the Column.
 */
package zalrovio.component

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.di2.default
import app.resources.R
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.localDimensions
import app.ui.component.TaggedText
import app.ui.component.TextLocalizable
import app.ui.component.taggedClickableText
import intents.IntentLauncher
import localization.LocalizableString
import localization.StringResolver

@Composable
fun InvestmentsInformationContent(modifier: Modifier = Modifier) {
    // The Context is read once here because the click lambdas run outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current
    val dimensions = localDimensions.current
    // The gaps between items come from spacedBy, so the rows themselves carry no vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions.medium, vertical = dimensions.large),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.Start
    ) {
        TextLocalizable(
            text = LocalizableString(default.investmentsTracker.section, Strings.importantNotice),
            style = AppTypography.typography.heading,
            color = AppTypographyTokens.textColor,
            fontWeight = FontWeight.SemiBold
        )
        ImportantNoticeItem(
            text = LocalizableString(
                default.investmentsTracker.section,
                Strings.noticeOne
            )
        )
        // This is the first tagged notice; its link handler opens the main website page.
        ImportantNoticeTaggedItem(
            text = LocalizableString(
                default.investmentsTracker.section,
                Strings.noticeTwo
            ),
            onLinkClick = { openWebsite(context, it) }
        )
        ImportantNoticeItem(
            text = LocalizableString(
                default.investmentsTracker.section,
                Strings.noticeThree
            )
        )
        // This is the second tagged notice; its link handler opens the audits documentation page.
        ImportantNoticeTaggedItem(
            text = LocalizableString(
                default.investmentsTracker.section,
                Strings.noticeFour
            ),
            onLinkClick = { openAuditsPage(context, it) }
        )
        ImportantNoticeItem(
            text = LocalizableString(
                default.investmentsTracker.section,
                Strings.noticeFive
            )
        )
        ImportantNoticeItem(
            text = LocalizableString(
                default.investmentsTracker.section,
                Strings.noticeSix
            )
        )
        ImportantNoticeItem(
            text = LocalizableString(
                default.investmentsTracker.section,
                Strings.noticeSeven
            )
        )
        ImportantNoticeItem(
            text = LocalizableString(
                default.investmentsTracker.section,
                Strings.noticeEight
            )
        )
        // The FAQ line is not a bullet row, so its string is resolved here directly and drawn
        // without an icon, in the secondary text color rather than the main one.
        val faqText = StringResolver.resolve(
            LocalizableString(
                default.investmentsTracker.section,
                Strings.faqLink
            )
        )
        // A single tag keyed "0" pairs an underline style with the FAQ page handler;
        // taggedClickableText receives it together with the resolved string.
        val faqTags = TaggedText.Builder().apply {
            addTag("0", SpanStyle(textDecoration = TextDecoration.Underline), { openRiskFaqPage(context, it) })
        }.build()
        taggedClickableText(
            faqText,
            faqTags,
            color = AppTypographyTokens.secondaryTextColor,
            style = AppTypography.typography.body
        )
    }
}

/**
 * Each of these three helpers ignores the text argument from the tag callback and opens a fixed
 * address. The destination therefore depends only on which helper a notice wires in, not on the
 * words that were tapped.
 */
private fun openWebsite(context: Context, text: String) {
    IntentLauncher.openUrl(context, "https://www.blend.capital/")
}

private fun openAuditsPage(context: Context, text: String) {
    IntentLauncher.openUrl(context, "https://docs.blend.capital/audits-and-bug-bounties")
}

private fun openRiskFaqPage(context: Context, text: String) {
    IntentLauncher.openUrl(
        context,
        "https://docs.blend.capital/users/general-faq#are-there-risks-when-using-blend"
    )
}

/**
 * Draws one bullet row: a fixed-size icon followed by localized body text. Top alignment plus the
 * icon's small top padding keeps the bullet beside the first line when the text wraps onto several
 * lines.
 */
@Composable
private fun ImportantNoticeItem(
    modifier: Modifier = Modifier,
    text: LocalizableString
) {
    val dimensions = localDimensions.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_bullet),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    end = dimensions.small,
                    top = dimensions.xxSmall,
                    bottom = 0.dp
                )
                .size(dimensions.medium),
            tint = AppTypographyTokens.textColor
        )
        TextLocalizable(
            text = text,
            style = AppTypography.typography.body,
            color = AppTypographyTokens.textColor
        )
    }
}

/**
 * This row has the same bullet layout as ImportantNoticeItem. The difference is that the string is
 * resolved to plain text here, so taggedClickableText can attach onLinkClick as the action of the
 * tag.
 */
@Composable
private fun ImportantNoticeTaggedItem(
    modifier: Modifier = Modifier,
    text: LocalizableString,
    onLinkClick: (String) -> Unit
) {
    val dimensions = localDimensions.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_bullet),
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    end = dimensions.small,
                    top = dimensions.xxSmall,
                    bottom = 0.dp
                )
                .size(dimensions.medium),
            tint = AppTypographyTokens.textColor
        )
        // The string is resolved eagerly because taggedClickableText takes resolved text, unlike
        // TextLocalizable, which takes the LocalizableString itself.
        val resolvedText = StringResolver.resolve(text)
        val tags = TaggedText.Builder().apply {
            // The caller's onLinkClick is passed straight through as the action for tag "0", so
            // each caller decides where the link goes.
            addTag("0", SpanStyle(textDecoration = TextDecoration.Underline), onLinkClick)
        }.build()
        taggedClickableText(
            resolvedText,
            tags,
            color = AppTypographyTokens.textColor,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Each key here is paired with default.investmentsTracker.section to form a LocalizableString, so
 * renaming a value changes which localized entry is looked up.
 */
private object Strings {
    const val importantNotice = "IMPORTANT_NOTICE"
    const val noticeOne =
        "NOTICE_ONE"
    const val noticeTwo = "NOTICE_TWO"
    const val noticeThree =
        "NOTICE_THREE"
    const val noticeFour =
        "NOTICE_FOUR"
    const val noticeFive =
        "NOTICE_FIVE"
    const val noticeSix =
        "NOTICE_SIX"
    const val noticeSeven =
        "NOTICE_SEVEN"
    const val noticeEight =
        "NOTICE_EIGHT"

    const val faqLink =
        "FAQ_LINK"
}
