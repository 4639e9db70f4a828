package navigation

import androidx.lifecycle.SavedStateHandle

/** The checkout route's arguments (`addWithdraw/payin/checkout/{purchaseId}/{origin}`): the id and its origin ("payin" or "checkout"). */
class PurchasePendingArgs(stateHandle: SavedStateHandle) {
    val id: String = checkNotNull(stateHandle.get<String>("purchaseId"))
    val type: String? = stateHandle.get<String>("origin")
}
