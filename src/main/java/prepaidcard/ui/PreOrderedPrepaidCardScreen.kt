/*
 * Shows the pre-order notice for a prepaid card: an uppercased bold title, a description and a
 * partner contact text, stacked and centered in a full-width column. The title and description are
 * looked up by key in the prepaid-card message namespace through StringResolver. The caller's
 * modifier is applied only to the column.
 */
package prepaidcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import contact.ContactPartnerText
import di.getDefault
import localization.LocalizableString
import strings.StringResolver
import theme.AppColors
import app.theme2.AppTypography
import theme.LocalDimensions

@Composable
fun PreOrderedPrepaidCardScreen(modifier: Modifier = Modifier) {

    val dimensions = LocalDimensions.current

    val prepaidCardMessages = getDefault().getPrepaidCardMessages()
    // The resolved title is trimmed before uppercasing, so leading or trailing whitespace in the
    // resource is not shown.
    val orderCardTitle =
        StringResolver.resolve(
        LocalizableString(prepaidCardMessages.namespace, "ORDER_CARD_TITLE_MOBILE")).trim().uppercase()

    val orderCardDescription = StringResolver.resolve(
        LocalizableString(prepaidCardMessages.namespace, "ORDER_CARD_DESCRIPTION_MOBILE"))

    // spacedBy puts one default gap between children, so with the extra top padding on the
    // description, that gap is doubled: a default of 8dp gives 16dp above the description but 8dp
    // above the contact text.
    Column(modifier =
        modifier
            .fillMaxWidth()
            .padding(horizontal = dimensions.default, vertical = dimensions.mediumLarge),
        verticalArrangement = Arrangement.spacedBy(dimensions.default),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = orderCardTitle,
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = AppTypography.headline
        )

        Text(
            text = orderCardDescription,
            modifier = Modifier.padding(top = dimensions.default),
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        // The caller's modifier is applied to the column only, so any size or padding set on the
        // screen does not apply to this text again.
        ContactPartnerText(Modifier)
    }

}
