/*
 * Shows one promotion as a bordered, rounded full-width row with an icon, the promotion's
 * localized name and its discount amount. The name is looked up on each composition, using
 * promotionName as the message key in the pricing-discounts category. The amount is shown exactly
 * as given.
 */
package app.promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.domain.enums.TagPromotion
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.bottombar.DefaultAvatarResources
import localization.LocalizableString
import localization.MessageCategory
import localization.resolved

@Composable
fun TagPromotionRow(
    tagPromotion: TagPromotion,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current

    // No fallback is applied here, so whatever resolved() returns for this key is the text that
    // appears.
    val promotionTagLabel = LocalizableString(
        category = MessageCategory.PRICING_DISCOUNTS,
        messageKey = tagPromotion.promotionName
    ).resolved()

    // The border is drawn first, then the content is clipped to the same rounded shape, and the
    // padding insets the icon and texts inside the border. The middle label's weight(1f) takes all
    // leftover width, which keeps the discount amount at the right end.
    Row(
        modifier = modifier
            .border(1.dp, AppTypographyTokens.highlightColor, RoundedCornerShape(dimensions.cornerRadius))
            .clip(RoundedCornerShape(dimensions.cornerRadius))
            .padding(dimensions.small)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Special Discount, icon
        Image(
            painter = painterResource(DefaultAvatarResources.ic_special_discount),
            contentDescription = "Special Discount"
        )

        // Special Discount, text
        Text(
            text = promotionTagLabel,
            modifier = Modifier
                .padding(horizontal = dimensions.small)
                .weight(1f),
            color = AppTypographyTokens.highlightColor,
            fontWeight = FontWeight.Bold,
            style = AppTypography.body
        )

        // Special Discount, value
        Text(
            text = tagPromotion.discountAmount,
            modifier = Modifier.padding(
                horizontal = dimensions.small
            ),
            color = AppTypographyTokens.highlightColor,
            fontWeight = FontWeight.Bold,
            style = AppTypography.body
        )
    }
}
