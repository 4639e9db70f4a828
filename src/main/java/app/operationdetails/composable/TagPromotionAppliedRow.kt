/*
 * Shows a success-colored, bordered row that tells the user a tag promotion was applied, with a
 * discount icon followed by localized text. The text is resolved from the PRICING_DISCOUNTS
 * category under the promotion's code plus the suffix _APPLIED, and the promotion's discountAmount
 * fills the discountAmount argument. The code comes from a private extension that returns
 * promotionName, so a promotion named X looks up X_APPLIED.
 */
package app.operationdetails.composable

import app.domain.enums.TagPromotion
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import localization.resolveString
import localization.LocalizableString
import localization.MessageArg
import localization.catalog.MessageCategory
import app.theme2.AppColors
import app.theme2.AppTypography
import app.theme2.LocalDimensions

/**
 * Mostra il badge della promozione tag applicata, con l'importo dello sconto
 * passato come argomento del testo localizzato.
 */
@Composable
fun TagPromotionAppliedRow(
    tagPromotion: TagPromotion,
    modifier: Modifier = Modifier,
) {
    // The dimensions set both the corner radius shared by border and clip and the inner padding.
    val dimensions = LocalDimensions.current
    // Body localizzato dal dictionary PRICING_DISCOUNTS sulla chiave
    // `${code}_APPLIED`.
    val text = resolveString(
        LocalizableString(
            MessageCategory.PRICING_DISCOUNTS,
            tagPromotion.code + "_APPLIED",
            mapOf("discountAmount" to MessageArg.Value(tagPromotion.discountAmount)),
        )
    )
    // The border is drawn first and the padding applied inside it, so content never touches the
    // outline. Because fillMaxWidth comes after the padding, the content fills the width left
    // inside the padding while the bordered box spans the full incoming width.
    Row(
        modifier = modifier
            .border(1.dp, AppColors.success, RoundedCornerShape(dimensions.xSmall))
            .clip(RoundedCornerShape(dimensions.xSmall))
            .padding(dimensions.small)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_special_discount),
            contentDescription = "Special Discount",
        )
        // weight(1f) gives the text all width left after the icon, so long text wraps instead of
        // pushing past the row's end.
        Text(
            text = text,
            modifier = Modifier.padding(start = dimensions.small, end = dimensions.small).weight(1f),
            color = AppColors.success,
            fontWeight = FontWeight.SemiBold,
            style = AppTypography.labelSmall,
        )
    }
}

// The promotion's code (its dictionary key's stem) is the name the rate's TagPromotion fragment gives it.
private val TagPromotion.code get() = promotionName
