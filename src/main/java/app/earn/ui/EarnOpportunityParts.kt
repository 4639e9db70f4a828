package app.earn.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import localization.LocalizableString
import localization.resolveString
import messages.MessageCategory

/* The opportunities list's heading, its placeholder card and a platform's logo. */

@Composable
fun EarnOpportunitiesHeader(modifier: Modifier = Modifier) {
    Text(
        text = resolveString(LocalizableString(MessageCategory.EARN, "SECTION_TITLE")),
        modifier = modifier,
        style = MaterialTheme.typography.h6,
    )
}

@Composable
fun EarnOpportunitiesDescription(modifier: Modifier = Modifier) {
    Text(
        text = resolveString(LocalizableString(MessageCategory.EARN, "SECTION_DESCRIPTION")),
        modifier = modifier,
        style = MaterialTheme.typography.body2,
    )
}

/** An opportunity card while the list loads. */
@Composable
fun EarnOpportunityCardPlaceholder(modifier: Modifier = Modifier) = EarnOpportunityCardLoading(modifier)

/** A platform's logo on its card. */
@Composable
fun OpportunityLogo(imageUrl: String, modifier: Modifier = Modifier) = PlatformImage(imageUrl, modifier)
