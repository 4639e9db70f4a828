/*
 * Maps a TagPromotion to its parcelable form, copying discount amount, promotion id and name by
 * name.
 */
package app.checkout

import app.domain.enums.TagPromotion
import com.torrerix.android.common.presentation.model.TagPromotionParcelable

fun TagPromotion.toParcelable() = TagPromotionParcelable(
    discountAmount = discountAmount,
    promotionId = promotionId,
    promotionName = promotionName
)
