package prepaidcard.ui.resources

import androidx.compose.ui.graphics.Color
import resources.R

/** The status banners' art (the card's drawables) and backgrounds, as the status screens name them. */
object PrepaidCardBanners {
    val shippedImage: Int get() = R.drawable.prepaid_card_ordered
    val shippedBackground: Color = Color(0xFFE3F2FD)
}

object PrepaidCardBanner {
    val deliveredIllustration: Int get() = R.drawable.prepaid_card
    const val deliveredTitle: String = "Card delivered"
}
