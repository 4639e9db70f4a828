/*
 * Immutable state for a stablecoin selection screen, holding a title, a load result for its items
 * and an email-verification flag. SelectionItem lets one list mix Group entries, which point to a
 * StablecoinCategory, with Stablecoin entries that carry optional fee texts.
 */
package app.stablecoin

import app.addwithdraw.components.ImageSource
import app.message.handler.LoadResult

data class StablecoinsSelectionContentState(
    val title: String = "",
    val stablecoinItemsResponse: LoadResult<*> = LoadResult.Empty,
    val isUserEmailVerified: Boolean = false
) {

    interface SelectionItem {

        data class Group(
            val name: String,
            val icon: ImageSource?,
            val destinationSelection: StablecoinCategory
        ) : SelectionItem

        data class Stablecoin(
            val translationTag: String,
            val icon: ImageSource?,
            val p2pFee: String?,
            val directFee: String?,
            val paymentMethodCategoryId: String
        ) : SelectionItem
    }
}
