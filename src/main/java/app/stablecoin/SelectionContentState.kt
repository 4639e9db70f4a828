package app.stablecoin

import app.addwithdraw.components.ImageSource
import app.message.handler.LoadResult

/**
 * The stablecoins selection's state: the title, the rows as they load, and whether the user's e-mail is verified.
 */
data class SelectionContentState(
    val title: String = "",
    val stablecoinItemsResponse: LoadResult<List<SelectionItem>> = LoadResult.Empty,
    val isUserEmailVerified: Boolean = false,
) {
    /** A row: a group that opens a [StablecoinCategory], or one stablecoin with its fees. */
    sealed interface SelectionItem {
        data class SelectionGroup(val title: String, val icon: ImageSource?, val type: StablecoinCategory) : SelectionItem

        data class StablecoinItem(
            val title: String,
            val icon: ImageSource?,
            val p2pFee: String?,
            val directFee: String?,
            val paymentMethodCategoryId: String,
        ) : SelectionItem
    }
}
